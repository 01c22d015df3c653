/*
 * Groups three parts of a response: a list of CustomerAuth entries, one CustomerInfo and a
 * free-text customer_intro string. It adds no logic, and the setters store the given references as
 * they are, so a list passed to setCustomer_auth is the same object later returned by
 * getCustomer_auth.
 */
package com.quarora.easyinvest.invest.bean;

import com.quarora.easyinvest.invest.bean.borrower.CustomerAuth;
import com.quarora.easyinvest.invest.bean.borrower.CustomerInfo;

import java.util.ArrayList;

public class ResponseYybBorrower {

	private ArrayList<CustomerAuth> customer_auth;
	private CustomerInfo customer_info;
	private String customer_intro;

	public ArrayList<CustomerAuth> getCustomer_auth() {
		return customer_auth;
	}

	public CustomerInfo getCustomer_info() {
		return customer_info;
	}

	public String getCustomer_intro() {
		return customer_intro;
	}

	public void setCustomer_auth(ArrayList<CustomerAuth> customer_auth) {
		this.customer_auth = customer_auth;
	}

	public void setCustomer_info(CustomerInfo customer_info) {
		this.customer_info = customer_info;
	}

	public void setCustomer_intro(String customer_intro) {
		this.customer_intro = customer_intro;
	}

}

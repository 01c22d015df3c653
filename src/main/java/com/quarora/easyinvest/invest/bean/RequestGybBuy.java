/*
 * Serializable purchase request pairing an amount with a gyb_id, both as text. Nothing here checks
 * the amount's format or range.
 */
package com.quarora.easyinvest.invest.bean;

import java.io.Serializable;

public class RequestGybBuy implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private String amount;
	private String gyb_id;
	
	public String getAmount() {
		return amount;
	}
	public String getGyb_id() {
		return gyb_id;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setGyb_id(String gyb_id) {
		this.gyb_id = gyb_id;
	}

}

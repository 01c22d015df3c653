/*
 * Serializable set of card details: number, bank and branch names, province, city and b_id, all as
 * strings. It mirrors Bank without update_time or defaultCard, so copying between the two moves
 * six fields and drops those two.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class BankReq implements Serializable {
	private static final long serialVersionUID = -6009395170067129480L;
	private String bank_num;
	private String bank_name;
	private String branch_name;
	private String province;
	private String city;
	/**
	 * b_id is the only id field, and nothing here checks or formats any value.
	 */
	private String b_id;

	public String getB_id() {
		return b_id;
	}

	public String getBank_name() {
		return bank_name;
	}

	public String getBank_num() {
		return bank_num;
	}

	public String getBranch_name() {
		return branch_name;
	}

	public String getCity() {
		return city;
	}

	public String getProvince() {
		return province;
	}

	public void setB_id(String b_id) {
		this.b_id = b_id;
	}

	public void setBank_name(String bank_name) {
		this.bank_name = bank_name;
	}

	public void setBank_num(String bank_num) {
		this.bank_num = bank_num;
	}

	public void setBranch_name(String branch_name) {
		this.branch_name = branch_name;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setProvince(String province) {
		this.province = province;
	}

}

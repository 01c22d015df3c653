/*
 * Serializable record of one bank card: card number, bank and branch names, province, city, an id,
 * an update time and a default-card marker, all as strings. It has the same six fields as BankReq
 * plus update_time and defaultCard, and its accessors pass values through unchanged.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class Bank implements Serializable {
	private static final long serialVersionUID = 3519028265982253835L;
	private String bank_num;
	private String bank_name;
	private String branch_name;
	private String province;
	private String city;
	private String b_id;
	private String update_time;
	/**
	 * defaultCard is a string, not a boolean, so which values mark the default card is decided by
	 * whoever fills this object.
	 */
	private String defaultCard;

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

	public String getDefaultCard() {
		return defaultCard;
	}

	public String getProvince() {
		return province;
	}

	public String getUpdate_time() {
		return update_time;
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

	public void setDefaultCard(String defaultCard) {
		this.defaultCard = defaultCard;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

}

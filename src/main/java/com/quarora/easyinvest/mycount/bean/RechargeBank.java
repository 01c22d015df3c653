/*
 * Holds one element of RechargeOrderRes.bank_list: bank_name, last_four_cardid and user_upay_id.
 * The user_upay_id is the same field that RechargeCodeReq carries, so a chosen entry's id can be
 * copied into that request.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class RechargeBank implements Serializable {

	private static final long serialVersionUID = 7371323615033949727L;

	private String bank_name;

	private String last_four_cardid;

	private String user_upay_id;

	public String getBank_name() {
		return bank_name;
	}

	public String getLast_four_cardid() {
		return last_four_cardid;
	}

	public String getUser_upay_id() {
		return user_upay_id;
	}

	public void setBank_name(String bank_name) {
		this.bank_name = bank_name;
	}

	public void setLast_four_cardid(String last_four_cardid) {
		this.last_four_cardid = last_four_cardid;
	}

	public void setUser_upay_id(String user_upay_id) {
		this.user_upay_id = user_upay_id;
	}
}

/*
 * Holds a phone string and an act string. Both start null and keep whatever the setters last
 * stored.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class PhoneCodeReq implements Serializable {

	private static final long serialVersionUID = -5821805059954094715L;

	private String act;

	private String phone;

	public String getAct() {
		return act;
	}

	public String getPhone() {
		return phone;
	}

	public void setAct(String act) {
		this.act = act;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}

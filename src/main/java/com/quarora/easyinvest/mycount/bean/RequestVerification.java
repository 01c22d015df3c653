/*
 * Request body carrying act, phone, type and user_name as strings with setters only; any field
 * left unset stays null.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * 获取手机验证码请求.
 */
public class RequestVerification implements Serializable {

	private static final long serialVersionUID = 4302133746156150535L;

	private String act;

	private String phone;

	private String type;

	private String user_name;

	public void setAct(String act) {
		this.act = act;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
}

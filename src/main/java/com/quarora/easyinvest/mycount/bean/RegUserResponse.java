/*
 * Holds the result and result_msg status pair plus a UserInfo object. user_info stays null unless
 * setUser_info is called or a deserializer fills it.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class RegUserResponse implements Serializable {

	private static final long serialVersionUID = 8347582850763515033L;

	private String result;

	private String result_msg;

	private UserInfo user_info;

	public String getResult() {
		return result;
	}

	public String getResult_msg() {
		return result_msg;
	}

	public UserInfo getUser_info() {
		return user_info;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setResult_msg(String result_msg) {
		this.result_msg = result_msg;
	}

	public void setUser_info(UserInfo user_info) {
		this.user_info = user_info;
	}
}

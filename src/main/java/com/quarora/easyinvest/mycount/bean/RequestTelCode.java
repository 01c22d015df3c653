/*
 * Wraps one user_tel String, stored as given with no format check.
 */
package com.quarora.easyinvest.mycount.bean;

/**
 * 发送验证码Request
 * @ClassName: RequestTelCode 
 *
 */
public class RequestTelCode {

	//手机号
	private String user_tel;

	public String getUser_tel() {
		return user_tel;
	}

	public void setUser_tel(String user_tel) {
		this.user_tel = user_tel;
	}
	
}

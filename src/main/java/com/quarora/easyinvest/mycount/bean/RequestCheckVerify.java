/*
 * Carries four String values (user_tel, tel_code, user_tjr and pay_passwd) that are set and read
 * only through plain setters and getters. Nothing is validated or converted, so each field reads
 * as null until its setter has run.
 */
package com.quarora.easyinvest.mycount.bean;

/**
 * 注册个人信息 
 * 
 */
public class RequestCheckVerify {

	private String user_tjr;
	
	private String user_tel;
	
	private String tel_code;
	
	private String pay_passwd;


	
	public String getPay_passwd() {
		return pay_passwd;
	}

	public String getTel_code() {
		return tel_code;
	}

	public String getUser_tel() {
		return user_tel;
	}
	
	public String getUser_tjr() {
		return user_tjr;
	}

	public void setPay_passwd(String pay_passwd) {
		this.pay_passwd = pay_passwd;
	}

	public void setTel_code(String tel_code) {
		this.tel_code = tel_code;
	}

	public void setUser_tel(String user_tel) {
		this.user_tel = user_tel;
	}
	
	public void setUser_tjr(String user_tjr) {
		this.user_tjr = user_tjr;
	}

	

	
	
	
	
}

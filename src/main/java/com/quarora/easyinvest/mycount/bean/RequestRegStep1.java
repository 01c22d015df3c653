/*
 * Carries five String values (password, resource, tel_code, user_tel and user_tjr) through getters
 * and setters only. It shares user_tel, tel_code and user_tjr with RequestCheckVerify, but the two
 * types are unrelated. A change to a field name in one is therefore not reflected in the other.
 */
package com.quarora.easyinvest.mycount.bean;

/**
 * 注册个人信息 
 * 
 */
public class RequestRegStep1 {

	private String password;
	
	private String resource;
	
	private String tel_code;
	
	private String user_tel;
	
	private String user_tjr;

	public String getPassword() {
		return password;
	}

	public String getResource() {
		return resource;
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

	public void setPassword(String password) {
		this.password = password;
	}

	public void setResource(String resource) {
		this.resource = resource;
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

/*
 * Carries username, password and verify strings, plus a user_tjr string that can be set only
 * through its setter. The getters return exactly what was stored, with no checks.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class RegUserRequest implements Serializable {

	private static final long serialVersionUID = 7547113070229457718L;

	private String username;
	private String password;
	private String verify;
	private String user_tjr;// 推荐人
	
	public RegUserRequest() {
		super();
	}
	
	/**
	 * Fills username, password and verify but leaves user_tjr null. Call setUser_tjr afterwards
	 * when that value is needed.
	 */
	public RegUserRequest(String username, String password, String verify) {
		super();
		this.username = username;
		this.password = password;
		this.verify = verify;
	}

	public String getPassword() {
		return password;
	}

	public String getUser_tjr() {
		return user_tjr;
	}

	public String getUsername() {
		return username;
	}

	public String getVerify() {
		return verify;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setUser_tjr(String user_tjr) {
		this.user_tjr = user_tjr;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setVerify(String verify) {
		this.verify = verify;
	}
}

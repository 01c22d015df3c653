/*
 * Serializable value object for a stored user: an id, username, pwd, login time and a remembered
 * flag.
 */
package com.quarora.easyinvest.model;

import java.io.Serializable;

public final class UserInfo2 implements Serializable {

	public UserInfo2() {
	}

	public UserInfo2(int id, String username, String pwd, Long loginTime,
			boolean remembered) {
		this.id = id;
		this.username = username;
		this.pwd = pwd;
		this.loginTime = loginTime;
		this.remembered = remembered;
	}

	/**
	 * This constructor leaves id at 0 and sets remembered to true.
	 */
	public UserInfo2(String username, String pwd, Long loginTime) {
		this.username = username;
		this.pwd = pwd;
		this.loginTime = loginTime;
		remembered = true;
	}

	private int id;
	private String username;
	private String pwd;
	/**
	 * The login time is a boxed Long, so it can be null when it was never set.
	 */
	private Long loginTime;
	private boolean remembered;

	public final int getId() {
		return id;
	}

	public final void setLoginTime(Long loginTime) {
		this.loginTime = loginTime;
	}

	public final void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public final void setRemembered(boolean remembered) {
		this.remembered = remembered;
	}

	public final String getUsername() {
		return username;
	}

	public final String getPwd() {
		return pwd;
	}

	public final Long getLoginTime() {
		return loginTime;
	}

	public final boolean isRemembered() {
		return remembered;
	}

	@Override
	public final String toString() {
		// Prints username, id, login time and remembered; pwd is not included.
		return "{" + username + " " + id + " " + loginTime + " " + remembered + "}";
	}
}

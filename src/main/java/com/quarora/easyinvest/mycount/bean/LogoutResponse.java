/*
 * One class serves as both request and reply: the one-argument constructor fills logout for
 * sending, and the no-argument one leaves it null.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * 退出登录: 请求时带 logout, 响应的 logout 为 "ok".
 */
public class LogoutResponse implements Serializable {

	private static final long serialVersionUID = -1625236619885298934L;

	private String logout;

	public String getLogout() {
		return logout;
	}

	public LogoutResponse() {
	}

	public LogoutResponse(String logout) {
		this.logout = logout;
	}
}

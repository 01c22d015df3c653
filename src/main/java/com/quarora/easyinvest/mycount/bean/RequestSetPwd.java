/*
 * Wraps a single new_password String with a getter and a setter, with no checks.
 */
package com.quarora.easyinvest.mycount.bean;

public class RequestSetPwd {
	
	private String new_password;

	public String getNew_password() {
		return new_password;
	}

	public void setNew_password(String new_password) {
		this.new_password = new_password;
	}
	
}

/*
 * Serializable holder for a password change: the old and new password plus a type string, all
 * passed through unchanged. Nothing here compares, checks or hashes them.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class ChangePwdReq implements Serializable {
	private static final long serialVersionUID = 4618809214416850150L;
	private String old_password;
	private String new_password;
	private String type;

	public String getNew_password() {
		return new_password;
	}

	public String getOld_password() {
		return old_password;
	}

	public String getType() {
		return type;
	}

	public void setNew_password(String new_password) {
		this.new_password = new_password;
	}

	public void setOld_password(String old_password) {
		this.old_password = old_password;
	}

	public void setType(String type) {
		this.type = type;
	}

}

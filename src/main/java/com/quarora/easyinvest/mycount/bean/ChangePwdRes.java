/*
 * Serializable holder for the result of a password change: a result string and a message, both
 * stored as given, with no parsing of the result.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class ChangePwdRes implements Serializable {
	private static final long serialVersionUID = 7874393978646768201L;
	private String result;
	private String result_msg;

	public String getResult() {
		return result;
	}

	public String getResult_msg() {
		return result_msg;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setResult_msg(String result_msg) {
		this.result_msg = result_msg;
	}

}

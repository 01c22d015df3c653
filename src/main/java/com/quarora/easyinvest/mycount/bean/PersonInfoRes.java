/*
 * Status-only reply carrying the result and result_msg strings, the same pair OrderRes and
 * RegUserResponse hold, with no other payload.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class PersonInfoRes implements Serializable {

	private static final long serialVersionUID = 3083270498049919848L;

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

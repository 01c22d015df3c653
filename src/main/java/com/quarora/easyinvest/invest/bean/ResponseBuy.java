/*
 * Purchase outcome as two strings, result and result_msg. Nothing here interprets them, so callers
 * compare the text themselves.
 */
package com.quarora.easyinvest.invest.bean;

public class ResponseBuy {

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

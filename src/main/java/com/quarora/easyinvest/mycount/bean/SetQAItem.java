/*
 * Pairs a secret_id with a secret_answer string, and RequestSetQA carries a list of these. Neither
 * value is checked or trimmed.
 */
package com.quarora.easyinvest.mycount.bean;

public class SetQAItem {
	
	private String secret_id;
	
	private String secret_answer;

	public String getSecret_answer() {
		return secret_answer;
	}

	public String getSecret_id() {
		return secret_id;
	}

	public void setSecret_answer(String secret_answer) {
		this.secret_answer = secret_answer;
	}

	public void setSecret_id(String secret_id) {
		this.secret_id = secret_id;
	}
	
}

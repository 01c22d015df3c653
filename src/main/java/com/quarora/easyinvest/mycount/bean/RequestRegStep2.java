/*
 * Pairs a card_num and a real_name String. Each is stored exactly as passed to its setter and is
 * null until set.
 */
package com.quarora.easyinvest.mycount.bean;

public class RequestRegStep2 {

	private String card_num;
	
	private String real_name;

	public String getCard_num() {
		return card_num;
	}

	public String getReal_name() {
		return real_name;
	}

	public void setCard_num(String card_num) {
		this.card_num = card_num;
	}

	public void setReal_name(String real_name) {
		this.real_name = real_name;
	}
	
	
}

/*
 * Pairs a real_name with a card_num, both plain strings. This class does no validation or
 * formatting, so empty or null values pass through unchanged.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class NameVerifyIDReq implements Serializable {

	private static final long serialVersionUID = -5996400654426449489L;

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

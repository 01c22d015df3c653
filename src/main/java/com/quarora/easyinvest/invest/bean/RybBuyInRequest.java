/*
 * Carries a ryb_id and an amount as strings for a buy-in request. The two-argument constructor
 * fills both, while the no-argument one leaves them null for the setters.
 */
package com.quarora.easyinvest.invest.bean;

import java.io.Serializable;

public class RybBuyInRequest implements Serializable {
	private static final long serialVersionUID = 1L;
	private String ryb_id;
	private String amount;

	public RybBuyInRequest() {
		super();
	}

	public RybBuyInRequest(String ryb_id, String amount) {
		super();
		this.ryb_id = ryb_id;
		this.amount = amount;
	}

	public String getAmount() {
		return amount;
	}

	public String getRyb_id() {
		return ryb_id;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setRyb_id(String ryb_id) {
		this.ryb_id = ryb_id;
	}

}

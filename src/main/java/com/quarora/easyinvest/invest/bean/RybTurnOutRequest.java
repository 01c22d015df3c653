/*
 * Carries a ryb_id and an amount as strings for a turn-out request, in the same shape as
 * RybBuyInRequest. The amount is neither checked nor parsed, so any string, including null, is
 * stored as given.
 */
package com.quarora.easyinvest.invest.bean;

import java.io.Serializable;

public class RybTurnOutRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	private String ryb_id;
	private String amount;

	public RybTurnOutRequest() {
		super();
	}

	public RybTurnOutRequest(String ryb_id, String amount) {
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

/*
 * Carries only a ryb_id string for a turn-in request, set through the one-argument constructor or
 * through setRyb_id after the no-argument one.
 */
package com.quarora.easyinvest.invest.bean;

import java.io.Serializable;

public class RybTurnInRequest implements Serializable {
	private static final long serialVersionUID = 1L;
	private String ryb_id;

	public RybTurnInRequest() {
		super();
	}

	public RybTurnInRequest(String ryb_id) {
		super();
		this.ryb_id = ryb_id;
	}

	public String getRyb_id() {
		return ryb_id;
	}

	public void setRyb_id(String ryb_id) {
		this.ryb_id = ryb_id;
	}

}

/*
 * Serializable request carrying a single ryb_id. The no-argument constructor leaves it null until
 * setRyb_id is called, whereas the other constructor sets it at once.
 */
package com.quarora.easyinvest.invest.bean;

import java.io.Serializable;

public class PersonRybInfoRequest implements Serializable{
	private static final long serialVersionUID = 1L;
	private String ryb_id;
	
	public PersonRybInfoRequest() {
		super();
	}

	public PersonRybInfoRequest(String ryb_id) {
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

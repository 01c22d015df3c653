/*
 * Serializable holder of one auto_bid_id String.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class RequestTenderDelete implements Serializable{

	/**
	 * Fixed at 1L; changing it makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String auto_bid_id;

	public String getAuto_bid_id() {
		return auto_bid_id;
	}

	public void setAuto_bid_id(String auto_bid_id) {
		this.auto_bid_id = auto_bid_id;
	}
	
	
}

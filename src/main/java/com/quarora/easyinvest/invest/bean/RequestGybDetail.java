/*
 * Request holder for a single gyb_id, stored as given without checks.
 */
package com.quarora.easyinvest.invest.bean;

public class RequestGybDetail {
	private String gyb_id;

	public String getGyb_id() {
		return gyb_id;
	}

	public void setGyb_id(String gyb_id) {
		this.gyb_id = gyb_id;
	}

}

/*
 * Holds only a gyb_id, the same shape as RequestGybDetail but a separate type.
 */
package com.quarora.easyinvest.invest.bean;

public class RequestGybTouzi {

	private String gyb_id;

	public String getGyb_id() {
		return gyb_id;
	}

	public void setGyb_id(String gyb_id) {
		this.gyb_id = gyb_id;
	}

}

/*
 * Request carrying one efp_id, the same key that RequestZybBuy uses.
 */
package com.quarora.easyinvest.invest.bean;

public class RequestZybDetail {

	private String efp_id;
	
	public String getEfp_id() {
		return efp_id;
	}

	public void setEfp_id(String efp_id) {
		this.efp_id = efp_id;
	}

}

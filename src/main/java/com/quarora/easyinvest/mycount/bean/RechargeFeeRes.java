/*
 * Extends ResultRes with three fee strings, fee, fee_des and fee_max, which are stored and
 * returned unparsed. Any numeric handling or comparison against fee_max happens in callers.
 */
package com.quarora.easyinvest.mycount.bean;

public class RechargeFeeRes extends ResultRes {

	private static final long serialVersionUID = -6000591928290805434L;

	private String fee;

	private String fee_des;

	private String fee_max;

	public String getFee() {
		return fee;
	}

	public String getFee_des() {
		return fee_des;
	}

	public String getFee_max() {
		return fee_max;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public void setFee_des(String fee_des) {
		this.fee_des = fee_des;
	}

	public void setFee_max(String fee_max) {
		this.fee_max = fee_max;
	}
}

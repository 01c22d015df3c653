/*
 * Serializable holder for a single debt_id string, built empty and filled through its setter.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class DebtIDReq implements Serializable {
	private static final long serialVersionUID = 5259517300642681700L;
	private String debt_id;

	public DebtIDReq() {
	}

	public String getDebt_id() {
		return debt_id;
	}

	public void setDebt_id(String debt_id) {
		this.debt_id = debt_id;
	}

}

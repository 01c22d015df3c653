/*
 * One repayment term with its term number, principal, interest, status and time, all as strings.
 * It has getters only, and nothing in this class assigns the fields.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * 债权结算明细的一期.
 */
public class SettleItem implements Serializable {

	private static final long serialVersionUID = -405688775842477023L;

	private String repay_term_num;

	private String receive_principal;

	private String receive_interest;

	private String repay_status;

	private String repay_time;

	public String getRepay_term_num() {
		return repay_term_num;
	}

	public String getReceive_principal() {
		return receive_principal;
	}

	public String getReceive_interest() {
		return receive_interest;
	}

	public String getRepay_status() {
		return repay_status;
	}

	public String getRepay_time() {
		return repay_time;
	}
}

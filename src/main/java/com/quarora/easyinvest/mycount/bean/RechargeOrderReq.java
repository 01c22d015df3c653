/*
 * Holds amount, pay_type and sp as strings. RechargeCodeReq declares the same three fields plus
 * trade_no and user_upay_id, so keep both classes in step when editing these.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class RechargeOrderReq implements Serializable {

	private static final long serialVersionUID = 7807002098368208758L;

	private String amount;
	private String pay_type;
	private String sp;

	public String getAmount() {
		return amount;
	}

	public String getPay_type() {
		return pay_type;
	}

	public String getSp() {
		return sp;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}

	public void setSp(String sp) {
		this.sp = sp;
	}

}

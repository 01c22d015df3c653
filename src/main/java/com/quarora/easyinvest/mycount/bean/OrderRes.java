/*
 * Holds the reply for an order: pay_amount and pay_fee as strings, plus result and result_msg, the
 * same status pair that PersonInfoRes and RegUserResponse carry. Nothing here parses the amounts,
 * so callers must convert them.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class OrderRes implements Serializable {

	private static final long serialVersionUID = 1365530232714612000L;

	private String pay_amount;

	private String pay_fee;

	private String result;

	private String result_msg;

	public String getPay_amount() {
		return pay_amount;
	}

	public String getPay_fee() {
		return pay_fee;
	}

	public String getResult() {
		return result;
	}

	public String getResult_msg() {
		return result_msg;
	}

	public void setPay_amount(String pay_amount) {
		this.pay_amount = pay_amount;
	}

	public void setPay_fee(String pay_fee) {
		this.pay_fee = pay_fee;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setResult_msg(String result_msg) {
		this.result_msg = result_msg;
	}
}

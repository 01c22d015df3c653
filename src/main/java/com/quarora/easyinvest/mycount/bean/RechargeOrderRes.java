/*
 * Holds the reply for a recharge order: the result and result_msg status pair, order_id, trade_no
 * and mer_id strings, and a list of RechargeBank entries.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;
import java.util.List;

public class RechargeOrderRes implements Serializable {

	private static final long serialVersionUID = 5605699597361556480L;

	/**
	 * The list is stored and returned by reference with no copy, so changes made through the
	 * getter alter this object's list. It is null until set.
	 */
	private List<RechargeBank> bank_list;

	private String mer_id;

	private String order_id;

	private String result;

	private String result_msg;

	private String trade_no;

	public List<RechargeBank> getBank_list() {
		return bank_list;
	}

	public String getMer_id() {
		return mer_id;
	}

	public String getOrder_id() {
		return order_id;
	}

	public String getResult() {
		return result;
	}

	public String getResult_msg() {
		return result_msg;
	}

	public String getTrade_no() {
		return trade_no;
	}

	public void setBank_list(List<RechargeBank> bank_list) {
		this.bank_list = bank_list;
	}

	public void setMer_id(String mer_id) {
		this.mer_id = mer_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setResult_msg(String result_msg) {
		this.result_msg = result_msg;
	}

	public void setTrade_no(String trade_no) {
		this.trade_no = trade_no;
	}
}

/*
 * Repeats the amount, pay_type and sp fields of RechargeOrderReq, and adds trade_no, a field
 * RechargeOrderRes also has, and user_upay_id, a field RechargeBank also has. All values are
 * strings stored exactly as the setters receive them.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class RechargeCodeReq implements Serializable {
	private static final long serialVersionUID = 1447519549256802571L;

	private String amount;

	private String pay_type;

	private String sp;

	private String trade_no;

	private String user_upay_id;

	public String getAmount() {
		return amount;
	}

	public String getPay_type() {
		return pay_type;
	}

	public String getSp() {
		return sp;
	}

	public String getTrade_no() {
		return trade_no;
	}

	public String getUser_upay_id() {
		return user_upay_id;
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

	public void setTrade_no(String trade_no) {
		this.trade_no = trade_no;
	}

	public void setUser_upay_id(String user_upay_id) {
		this.user_upay_id = user_upay_id;
	}

}

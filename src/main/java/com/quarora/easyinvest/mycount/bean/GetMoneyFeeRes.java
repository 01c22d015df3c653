/*
 * Result of a trial fee calculation, holding an amount, a preferential amount, and a nested Fee
 * with its over-fee text and user type. All values are strings.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * 提现手续费试算 结果
 *
 */
public class GetMoneyFeeRes implements Serializable {

	private static final long serialVersionUID = -3178293661270699274L;

	/**
	 * Fee is a non-static inner class, so a Fee instance can only be made through an existing
	 * GetMoneyFeeRes instance.
	 */
	private Fee fee;
	private String money;	
	private String preferential_money_outer;
	
	public Fee getFee() {
		return fee;
	}
	public String getMoney() {
		return money;
	}
	public String getPreferential_money_outer() {
		return preferential_money_outer;
	}
	public void setFee(Fee fee) {
		this.fee = fee;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public void setPreferential_money_outer(String preferential_money_outer) {
		this.preferential_money_outer = preferential_money_outer;
	}
	
	/**
	 * 提现手续费说明和用户类型
	 *
	 */
	public class Fee {

		private String over_fee;
		private String user_type;
		
		public String getOver_fee() {
			return over_fee;
		}
		public String getUser_type() {
			return user_type;
		}
		public void setOver_fee(String over_fee) {
			this.over_fee = over_fee;
		}
		public void setUser_type(String user_type) {
			this.user_type = user_type;
		}
		
	}
	
}

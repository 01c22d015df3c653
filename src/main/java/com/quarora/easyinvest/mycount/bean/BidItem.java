/*
 * Serializable record of one investment holding with its project, rates, terms and repayment
 * figures, each kept as the string it was set with. Plain getters and setters pass those strings
 * through unchanged. Two getters derive totals instead: each parses two string fields as doubles,
 * adds them and caches the sum as a string in a field that starts null, so parsing happens only
 * until one call succeeds. They differ on failure: one lets parse errors propagate to the caller,
 * the other swallows them and returns null.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class BidItem implements Serializable {
	private static final long serialVersionUID = -8602350389411666300L;
	/**
	 * Amounts such as buy_price, debt_interest, receive_principal and receive_interest must parse
	 * with Double.parseDouble for the derived totals to work; the setters do not check them.
	 */
	private String buy_price;
	private String created;
	private String debt_interest;
	private String debt_price;
	private String gyb_id;
	private String gyb_name;
	private String lastest_repay_time;
	private String left_money;
	private String month_interest;
	private String plan_money;
	private String principal;// 本金
	private String project_days;
	private String project_id;
	private String project_left_terms;
	private String project_name;
	private String project_rate;
	private String project_real_money;
	private String project_terms;
	private String rate;
	private String real_money;
	/**
	 * 已收利息
	 */
	private String receive_interest;
	/**
	 * 已收本金
	 *
	 */
	private String receive_principal;
	private String status;// 状态
	private String term;
	private String total_interest;// 总利息
	private String total_repay_interest;
	private String total_repay_principal;

	/**
	 * 待收金额：购买的金额+剩余需要收到的利息
	 */
	private String shoudReceiveTotalMoney = null;
	/**
	 * 已收本息
	 */
	private String receivedMoneyAndInterest = null;

	public String getBuy_price() {
		return buy_price;
	}

	public String getCreated() {
		return created;
	}

	public String getDebt_interest() {
		return debt_interest;
	}

	public String getDebt_price() {
		return debt_price;
	}

	public String getGyb_id() {
		return gyb_id;
	}

	public String getGyb_name() {
		return gyb_name;
	}

	public String getLastest_repay_time() {
		return lastest_repay_time;
	}

	public String getLeft_money() {
		return left_money;
	}

	public String getMonth_interest() {
		return month_interest;
	}

	public String getPlan_money() {
		return plan_money;
	}

	public String getPrincipal() {
		return principal;
	}

	public String getProject_days() {
		return project_days;
	}

	public String getProject_id() {
		return project_id;
	}

	public String getProject_left_terms() {
		return project_left_terms;
	}

	public String getProject_name() {
		return project_name;
	}

	public String getProject_rate() {
		return project_rate;
	}

	public String getProject_real_money() {
		return project_real_money;
	}

	public String getProject_terms() {
		return project_terms;
	}

	public String getRate() {
		return rate;
	}

	public String getReal_money() {
		return real_money;
	}

	public String getReceive_interest() {
		return receive_interest;
	}

	public String getReceive_principal() {
		return receive_principal;
	}

	public String getReceivedMoneyAndInterest() {
		// Computed on the first call as receive_principal plus receive_interest: "100" and "0"
		// give "100.0", while sums of 10^7 or more print in exponent form, such as "1.0E7".
		if (null == receivedMoneyAndInterest) {
			// There is no try here, so a null or non-numeric field makes Double.parseDouble throw
			// out of the getter and leaves the cache null.
			receivedMoneyAndInterest = (Double.parseDouble(getReceive_principal()) + Double.parseDouble(getReceive_interest())) + "";
		}
		return receivedMoneyAndInterest;
	}

	public String getShoudReceiveTotalMoney() {
		if (null == shoudReceiveTotalMoney) {
			// Any parse failure, including a null field, is caught and ignored, leaving the cache
			// null so the getter returns null and tries again on the next call.
			try {
				// Example: buy_price "1000" and debt_interest "12.5" give 1012.5, cached as
				// "1012.5".
				double price = Double.parseDouble(getBuy_price());
				double debt = Double.parseDouble(getDebt_interest());
				double total = price + debt;
				shoudReceiveTotalMoney = total + "";
			} catch (Exception e) {
			}
		}
		return shoudReceiveTotalMoney;
	}

	public String getStatus() {
		return status;
	}

	public String getTerm() {
		return term;
	}

	public String getTotal_interest() {
		return total_interest;
	}

	public String getTotal_repay_interest() {
		return total_repay_interest;
	}

	public String getTotal_repay_principal() {
		return total_repay_principal;
	}

	public void setBuy_price(String buy_price) {
		this.buy_price = buy_price;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setDebt_interest(String debt_interest) {
		this.debt_interest = debt_interest;
	}

	public void setDebt_price(String debt_price) {
		this.debt_price = debt_price;
	}

	public void setGyb_id(String gyb_id) {
		this.gyb_id = gyb_id;
	}

	public void setGyb_name(String gyb_name) {
		this.gyb_name = gyb_name;
	}

	public void setLastest_repay_time(String lastest_repay_time) {
		this.lastest_repay_time = lastest_repay_time;
	}

	public void setLeft_money(String left_money) {
		this.left_money = left_money;
	}

	public void setMonth_interest(String month_interest) {
		this.month_interest = month_interest;
	}

	public void setPlan_money(String plan_money) {
		this.plan_money = plan_money;
	}

	public void setPrincipal(String principal) {
		this.principal = principal;
	}

	public void setProject_days(String project_days) {
		this.project_days = project_days;
	}

	public void setProject_id(String project_id) {
		this.project_id = project_id;
	}

	public void setProject_left_terms(String project_left_terms) {
		this.project_left_terms = project_left_terms;
	}

	public void setProject_name(String project_name) {
		this.project_name = project_name;
	}

	public void setProject_rate(String project_rate) {
		this.project_rate = project_rate;
	}

	public void setProject_real_money(String project_real_money) {
		this.project_real_money = project_real_money;
	}

	public void setProject_terms(String project_terms) {
		this.project_terms = project_terms;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public void setReal_money(String real_money) {
		this.real_money = real_money;
	}

	public void setReceive_interest(String receive_interest) {
		this.receive_interest = receive_interest;
	}

	public void setReceive_principal(String receive_principal) {
		this.receive_principal = receive_principal;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTerm(String term) {
		this.term = term;
	}

	public void setTotal_interest(String total_interest) {
		this.total_interest = total_interest;
	}

	public void setTotal_repay_interest(String total_repay_interest) {
		this.total_repay_interest = total_repay_interest;
	}

	public void setTotal_repay_principal(String total_repay_principal) {
		this.total_repay_principal = total_repay_principal;
	}

}

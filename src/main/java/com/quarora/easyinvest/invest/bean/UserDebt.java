/*
 * Holds one user's debt position as plain text fields: identifiers, amounts, timestamps, a
 * repayment flag and four earned-interest totals, each read and written through a matching getter
 * and setter with no checks or conversion. Because every value is a String, callers must parse
 * amounts and times themselves, and null or empty values pass through unchanged. Equality is not
 * overridden, so two instances with the same values still compare unequal and count as distinct
 * entries in hash-based collections.
 */
package com.quarora.easyinvest.invest.bean;

import java.io.Serializable;

/**
 * Serializable is the only interface; with no constructor declared, the default no-argument one
 * builds an instance with every field null.
 */
public class UserDebt implements Serializable{
	/**
	 * A fixed ID keeps earlier serialized instances readable after fields are added or removed,
	 * and added fields come back null; change it only to reject old serialized data on purpose.
	 */
	private static final long serialVersionUID = 1L;
	//`ryb_debt_id`, 债权ID,
	private String ryb_debt_id;
	//`trans_id`, 转让记录ID
	private String trans_id;
	//`user_id`, 用户ID
	private String user_id;
	//`account_money`, 可提现金额
	private String account_money;
	//`total_money`, 债权价值
	private String total_money;
	//`interest_money`, 已收利息
	private String interest_money;
	//`no_interest_money`, 待收利息
	private String no_interest_money;
	//`created`, 创建时间
	private String created;
	//`updated`, 修改时间
	private String updated;
	//`repay_time`, 最近一次还款时间
	private String repay_time;
	//`is_repay`, 是否回收完成
	private String is_repay;
	//`ryb_id`, 转让标ID
	private String ryb_id;
	//`today_interest_money`, 今日已收利息
	private String today_interest_money;
	//`today_no_interest_money`, 今日待收利息
	private String today_no_interest_money;
	
	//"今日已赚 元" 		count_yesterday_interest
	private String count_yesterday_interest;
	//"本周已赚 元" 		count_week_interest
	private String count_week_interest ;
	//"本月已赚 元" 		count_month_interest
	private String count_month_interest;
	//"累计赚取 元" 		count_total_interest  
	private String count_total_interest ;
	
	
	
	
	/**
	 * Getters return the stored reference as is; JavaBeans introspection turns getAccount_money
	 * into the property name account_money, so bean-based mapping keys on these accessor names
	 * rather than on the fields.
	 */
	public String getAccount_money() {
		return account_money;
	}

	public String getCount_month_interest() {
		return count_month_interest;
	}

	public String getCount_total_interest() {
		return count_total_interest;
	}

	public String getCount_week_interest() {
		return count_week_interest;
	}

	/**
	 * The four count_* totals are separate stored values; nothing here derives them from
	 * interest_money or today_interest_money, so whoever fills the object must keep them
	 * consistent.
	 */
	public String getCount_yesterday_interest() {
		return count_yesterday_interest;
	}

	public String getCreated() {
		return created;
	}

	public String getInterest_money() {
		return interest_money;
	}

	/**
	 * is_repay is text, not a boolean, so any test of it must compare strings, and a null value
	 * means it was never set.
	 */
	public String getIs_repay() {
		return is_repay;
	}

	public String getNo_interest_money() {
		return no_interest_money;
	}

	public String getRepay_time() {
		return repay_time;
	}

	public String getRyb_debt_id() {
		return ryb_debt_id;
	}

	public String getRyb_id() {
		return ryb_id;
	}

	public String getToday_interest_money() {
		return today_interest_money;
	}

	public String getToday_no_interest_money() {
		return today_no_interest_money;
	}

	public String getTotal_money() {
		return total_money;
	}

	public String getTrans_id() {
		return trans_id;
	}

	public String getUpdated() {
		return updated;
	}

	public String getUser_id() {
		return user_id;
	}

	/**
	 * Setters store the argument without trimming, parsing or null checks, so a malformed amount
	 * is only caught when some caller parses it.
	 */
	public void setAccount_money(String account_money) {
		this.account_money = account_money;
	}

	public void setCount_month_interest(String count_month_interest) {
		this.count_month_interest = count_month_interest;
	}

	public void setCount_total_interest(String count_total_interest) {
		this.count_total_interest = count_total_interest;
	}

	public void setCount_week_interest(String count_week_interest) {
		this.count_week_interest = count_week_interest;
	}

	public void setCount_yesterday_interest(String count_yesterday_interest) {
		this.count_yesterday_interest = count_yesterday_interest;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setInterest_money(String interest_money) {
		this.interest_money = interest_money;
	}

	public void setIs_repay(String is_repay) {
		this.is_repay = is_repay;
	}

	public void setNo_interest_money(String no_interest_money) {
		this.no_interest_money = no_interest_money;
	}

	public void setRepay_time(String repay_time) {
		this.repay_time = repay_time;
	}

	public void setRyb_debt_id(String ryb_debt_id) {
		this.ryb_debt_id = ryb_debt_id;
	}

	public void setRyb_id(String ryb_id) {
		this.ryb_id = ryb_id;
	}

	public void setToday_interest_money(String today_interest_money) {
		this.today_interest_money = today_interest_money;
	}

	public void setToday_no_interest_money(String today_no_interest_money) {
		this.today_no_interest_money = today_no_interest_money;
	}

	public void setTotal_money(String total_money) {
		this.total_money = total_money;
	}

	public void setTrans_id(String trans_id) {
		this.trans_id = trans_id;
	}

	public void setUpdated(String updated) {
		this.updated = updated;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	@Override
	public String toString() {
		// Fields are listed in alphabetical order rather than declaration order; a null field
		// prints as the text null through string concatenation, and a new field shows up here only
		// if added by hand.
		return "UserDebt [account_money=" + account_money
				+ ", count_month_interest=" + count_month_interest
				+ ", count_total_interest=" + count_total_interest
				+ ", count_week_interest=" + count_week_interest
				+ ", count_yesterday_interest=" + count_yesterday_interest
				+ ", created=" + created + ", interest_money=" + interest_money
				+ ", is_repay=" + is_repay + ", no_interest_money="
				+ no_interest_money + ", repay_time=" + repay_time
				+ ", ryb_debt_id=" + ryb_debt_id + ", ryb_id=" + ryb_id
				+ ", today_interest_money=" + today_interest_money
				+ ", today_no_interest_money=" + today_no_interest_money
				+ ", total_money=" + total_money + ", trans_id=" + trans_id
				+ ", updated=" + updated + ", user_id=" + user_id + "]";
	}

	
}

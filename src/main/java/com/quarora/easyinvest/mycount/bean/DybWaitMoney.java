/*
 * One scheduled repayment of a joined plan, giving the plan's name and type, the amount joined,
 * and the repayment's amount, time and position among all repayments. Every value is kept as the
 * string it was given, with no parsing or formatting here.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * 待收资金
 *
 */
public class DybWaitMoney implements Serializable {

	private static final long serialVersionUID = 1L;
	private String dyb_name;// 定盈宝名称
	private String dyb_type;// 定盈宝类型
	private String join_money;// 加入金额
	private String repay_money;// 回款金额
	/**
	 * repay_term and repay_total_term together give the repayment's position, for example term 3
	 * of 12.
	 */
	private String repay_term;// 回款期数
	private String repay_time;// 回款时间
	/**
	 * Two time fields are kept side by side, and this class never converts one into the other.
	 */
	private String repay_time_str;// 回款时间
	private String repay_total_term;// 总期数
	public String getDyb_name() {
		return dyb_name;
	}
	public String getDyb_type() {
		return dyb_type;
	}
	public String getJoin_money() {
		return join_money;
	}
	public String getRepay_money() {
		return repay_money;
	}
	public String getRepay_term() {
		return repay_term;
	}
	public String getRepay_time() {
		return repay_time;
	}
	public String getRepay_time_str() {
		return repay_time_str;
	}
	public String getRepay_total_term() {
		return repay_total_term;
	}
	public void setDyb_name(String dyb_name) {
		this.dyb_name = dyb_name;
	}
	public void setDyb_type(String dyb_type) {
		this.dyb_type = dyb_type;
	}
	public void setJoin_money(String join_money) {
		this.join_money = join_money;
	}
	public void setRepay_money(String repay_money) {
		this.repay_money = repay_money;
	}
	public void setRepay_term(String repay_term) {
		this.repay_term = repay_term;
	}
	public void setRepay_time(String repay_time) {
		this.repay_time = repay_time;
	}
	public void setRepay_time_str(String repay_time_str) {
		this.repay_time_str = repay_time_str;
	}
	public void setRepay_total_term(String repay_total_term) {
		this.repay_total_term = repay_total_term;
	}
	
	
	

}

/*
 * Holds one listed item as text fields. GybListAdapter reads gyb_name, plan_money, real_money,
 * rate, term, status and min_money from it to fill a row. It is Serializable, and its toString
 * prints most fields for logging. All numeric values are Strings, so each reader parses them
 * itself.
 */
package com.quarora.easyinvest.invest.bean;

import java.io.Serializable;

public class GybItem implements Serializable {

	private String created;
	private String deadline_time;
	private String full_check_time;
	private String gyb_id;
	private String gyb_name;
	/**
	 * introduce is not included in toString.
	 */
	private String introduce; 
	private String left_money;
	private String max_money;
	/**
	 * GybListAdapter parses this to a double and shows its icon only when the result equals
	 * exactly 100.0 and status is bidding.
	 */
	private String min_money;
	/**
	 * plan_money and real_money together feed AppUtil.calcProgress for the progress column. Keep
	 * both as numeric text.
	 */
	private String plan_money;
	/**
	 * Formatted for display by AppUtil.formatRate. rate_1 is a separate value that the adapter
	 * never reads and toString never prints.
	 */
	private String rate;
	private String rate_1;
	/**
	 * Compared against plan_money in AppUtil.calcProgress to produce the progress percentage shown
	 * in the list.
	 */
	private String real_money;
	private String repay_type;
	private String repayment_term;
	/**
	 * The adapter matches these values with equals on exact literals, so case or spelling
	 * differences, or null, leave the button's label unchanged from whatever it last showed.
	 */
	private String status; 	// 状态： bidding(开标中) full(满额待确认)  running(还款中) finished(已完成)
	/**
	 * The adapter shows this text as it stands, with the unit 月 beside it.
	 */
	private String term; 	//期限
	private String total_person_num;
	private String updated;
	
	public String getCreated() {
		return created;
	}
	public String getDeadline_time() {
		return deadline_time;
	}
	public String getFull_check_time() {
		return full_check_time;
	}
	public String getGyb_id() {
		return gyb_id;
	}
	public String getGyb_name() {
		return gyb_name;
	}
	public String getIntroduce() {
		return introduce;
	}
	public String getLeft_money() {
		return left_money;
	}
	public String getMax_money() {
		return max_money;
	}
	public String getMin_money() {
		return min_money;
	}
	public String getPlan_money() {
		return plan_money;
	}
	public String getRate() {
		return rate;
	}
	public String getRate_1() {
		return rate_1;
	}
	public String getReal_money() {
		return real_money;
	}
	public String getRepay_type() {
		return repay_type;
	}
	public String getRepayment_term() {
		return repayment_term;
	}
	public String getStatus() {
		return status;
	}
	public String getTerm() {
		return term;
	}
	public String getTotal_person_num() {
		return total_person_num;
	}
	public String getUpdated() {
		return updated;
	}
	public void setCreated(String created) {
		this.created = created;
	}
	public void setDeadline_time(String deadline_time) {
		this.deadline_time = deadline_time;
	}
	public void setFull_check_time(String full_check_time) {
		this.full_check_time = full_check_time;
	}
	public void setGyb_id(String gyb_id) {
		this.gyb_id = gyb_id;
	}
	public void setGyb_name(String gyb_name) {
		this.gyb_name = gyb_name;
	}
	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}
	public void setLeft_money(String left_money) {
		this.left_money = left_money;
	}
	public void setMax_money(String max_money) {
		this.max_money = max_money;
	}
	public void setMin_money(String min_money) {
		this.min_money = min_money;
	}
	public void setPlan_money(String plan_money) {
		this.plan_money = plan_money;
	}
	public void setRate(String rate) {
		this.rate = rate;
	}
	public void setRate_1(String rate_1) {
		this.rate_1 = rate_1;
	}
	public void setReal_money(String real_money) {
		this.real_money = real_money;
	}
	public void setRepay_type(String repay_type) {
		this.repay_type = repay_type;
	}
	public void setRepayment_term(String repayment_term) {
		this.repayment_term = repayment_term;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTerm(String term) {
		this.term = term;
	}
	public void setTotal_person_num(String total_person_num) {
		this.total_person_num = total_person_num;
	}
	public void setUpdated(String updated) {
		this.updated = updated;
	}
	/**
	 * Built by hand, so a field added to the class must also be added here to appear; introduce
	 * and rate_1 are already absent.
	 */
	@Override
	public String toString() {
		return "GybItem [created=" + created + ", deadline_time="
				+ deadline_time + ", full_check_time=" + full_check_time
				+ ", gyb_id=" + gyb_id + ", gyb_name=" + gyb_name
				+ ", left_money=" + left_money
				+ ", max_money=" + max_money + ", min_money=" + min_money
				+ ", plan_money=" + plan_money + ", rate=" + rate
				+ ", real_money=" + real_money + ", repay_type=" + repay_type
				+ ", repayment_term=" + repayment_term + ", status=" + status
				+ ", term=" + term + ", total_person_num=" + total_person_num
				+ ", updated=" + updated + "]";
	}

}

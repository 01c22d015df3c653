/*
 * Describes one investable project listing as sixteen text fields, each with a plain getter and
 * setter and no validation or conversion. Rates, amounts, day counts and flags are all Strings, so
 * callers must parse them before arithmetic or comparison, and null or empty input is kept exactly
 * as given.
 */
package com.quarora.easyinvest.invest.bean;

import java.io.Serializable;

public class WybItem implements Serializable{
	/**
	 * A fixed ID lets serialized instances read back after fields change; fields missing from old
	 * data come back null.
	 */
	private static final long serialVersionUID = 1L;
	private String check_time_1;//投资周期
	private String close_time;//剩余时间期
	private String cooperation;//合作方
	private String is_newer;//是否仅限新手
	private String min_unit;//最小投资单位
	private String name_time;//名称 投资时间
	private String now_status;//当前状态
	private String project_days;//天数
	private String project_id;//项目id
	private String project_left_money;//剩余未投金额
	private String project_name;//项目名称
	private String rfb_rate;//收益率
	private String terms;//期数
	private String total_money;//借款总额
	private String tran_rate;//居间费率
	private String user_name;//借款用户
	
	public String getCheck_time_1() {
		return check_time_1;
	}
	public String getClose_time() {
		return close_time;
	}
	public String getCooperation() {
		return cooperation;
	}
	/**
	 * is_newer is text rather than a boolean, so tests on it compare strings and an unset value
	 * reads as null.
	 */
	public String getIs_newer() {
		return is_newer;
	}
	public String getMin_unit() {
		return min_unit;
	}

	public String getName_time() {
		return name_time;
	}
	public String getNow_status() {
		return now_status;
	}
	public String getProject_days() {
		return project_days;
	}
	public String getProject_id() {
		return project_id;
	}
	/**
	 * project_left_money is not kept in step with total_money here; any remaining-amount
	 * calculation happens outside this bean.
	 */
	public String getProject_left_money() {
		return project_left_money;
	}
	public String getProject_name() {
		return project_name;
	}
	/**
	 * Rates such as rfb_rate and tran_rate are stored exactly as received, so whether they carry a
	 * percent sign or a decimal form is decided by whoever fills the object.
	 */
	public String getRfb_rate() {
		return rfb_rate;
	}
	public String getTerms() {
		return terms;
	}
	public String getTotal_money() {
		return total_money;
	}
	public String getTran_rate() {
		return tran_rate;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setCheck_time_1(String check_time_1) {
		this.check_time_1 = check_time_1;
	}
	public void setClose_time(String close_time) {
		this.close_time = close_time;
	}
	public void setCooperation(String cooperation) {
		this.cooperation = cooperation;
	}
	public void setIs_newer(String is_newer) {
		this.is_newer = is_newer;
	}
	public void setMin_unit(String min_unit) {
		this.min_unit = min_unit;
	}
	public void setName_time(String name_time) {
		this.name_time = name_time;
	}
	public void setNow_status(String now_status) {
		this.now_status = now_status;
	}
	public void setProject_days(String project_days) {
		this.project_days = project_days;
	}
	public void setProject_id(String project_id) {
		this.project_id = project_id;
	}
	public void setProject_left_money(String project_left_money) {
		this.project_left_money = project_left_money;
	}
	public void setProject_name(String project_name) {
		this.project_name = project_name;
	}

	public void setRfb_rate(String rfb_rate) {
		this.rfb_rate = rfb_rate;
	}
	public void setTerms(String terms) {
		this.terms = terms;
	}
	public void setTotal_money(String total_money) {
		this.total_money = total_money;
	}
	public void setTran_rate(String tran_rate) {
		this.tran_rate = tran_rate;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	
	
}

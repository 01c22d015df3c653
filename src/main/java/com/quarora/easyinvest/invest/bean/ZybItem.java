/*
 * Describes one plan offering as eighteen text fields: identity, name and status, money totals,
 * portion limits, an expected rate range, times and term, each with a plain getter and setter.
 * Nothing is parsed or cross-checked, so numeric meaning and consistency between fields rest on
 * the code that fills and reads the object.
 */
package com.quarora.easyinvest.invest.bean;

import java.io.Serializable;

public class ZybItem implements Serializable {
	/**
	 * A fixed ID keeps earlier serialized instances readable across field changes; fields absent
	 * from the old data deserialize as null.
	 */
	private static final long serialVersionUID = 1L;
	private String efp_accumulative_money;// 市场规模
	private String efp_auto_bidding_times;// 是否自动投标
	private String efp_close_time;//剩余时间
	private String efp_create_time;//创建时间
	private String efp_each_portion;//各份额
	private String efp_earnings_type;//收益类型
	private String efp_expected_earnings_max_rate;//期望收益率
	/**
	 * The min and max expected rates are separate strings with no check that min is below max;
	 * compare them only after parsing, since text order puts 10 before 9.
	 */
	private String efp_expected_earnings_min_rate;//最小期望收益率
	private String efp_id;//计划编号
	/**
	 * efp_min_portion and efp_max_portion bound nothing here; any limit on a purchase amount must
	 * be enforced where these values are read.
	 */
	private String efp_max_portion;//最大份额
	private String efp_min_portion;
	private String efp_name;
	private String efp_status;
	/**
	 * efp_surplus_money, efp_total_money and efp_accumulative_money are stored independently, so
	 * the bean does not guarantee surplus is at most total.
	 */
	private String efp_surplus_money;
	private String efp_total_money;
	private String efp_unlock_time;//开放期
	/**
	 * rfb_rate sits beside the efp_ range fields as its own value and is not derived from them.
	 */
	private String rfb_rate;// 年化收益
	private String terms;   // 锁定期效期
	public String getEfp_accumulative_money() {
		return efp_accumulative_money;
	}
	public String getEfp_auto_bidding_times() {
		return efp_auto_bidding_times;
	}
	public String getEfp_close_time() {
		return efp_close_time;
	}
	public String getEfp_create_time() {
		return efp_create_time;
	}
	public String getEfp_each_portion() {
		return efp_each_portion;
	}
	public String getEfp_earnings_type() {
		return efp_earnings_type;
	}
	public String getEfp_expected_earnings_max_rate() {
		return efp_expected_earnings_max_rate;
	}
	public String getEfp_expected_earnings_min_rate() {
		return efp_expected_earnings_min_rate;
	}
	public String getEfp_id() {
		return efp_id;
	}
	public String getEfp_max_portion() {
		return efp_max_portion;
	}
	public String getEfp_min_portion() {
		return efp_min_portion;
	}
	public String getEfp_name() {
		return efp_name;
	}
	public String getEfp_status() {
		return efp_status;
	}
	public String getEfp_surplus_money() {
		return efp_surplus_money;
	}
	public String getEfp_total_money() {
		return efp_total_money;
	}
	public String getEfp_unlock_time() {
		return efp_unlock_time;
	}
	public String getRfb_rate() {
		return rfb_rate;
	}
	public String getTerms() {
		return terms;
	}
	public void setEfp_accumulative_money(String efp_accumulative_money) {
		this.efp_accumulative_money = efp_accumulative_money;
	}
	public void setEfp_auto_bidding_times(String efp_auto_bidding_times) {
		this.efp_auto_bidding_times = efp_auto_bidding_times;
	}
	public void setEfp_close_time(String efp_close_time) {
		this.efp_close_time = efp_close_time;
	}
	public void setEfp_create_time(String efp_create_time) {
		this.efp_create_time = efp_create_time;
	}
	public void setEfp_each_portion(String efp_each_portion) {
		this.efp_each_portion = efp_each_portion;
	}
	public void setEfp_earnings_type(String efp_earnings_type) {
		this.efp_earnings_type = efp_earnings_type;
	}
	/**
	 * The expected-rate setters each overwrite one field alone, so setting one end of the range
	 * leaves the other as it was.
	 */
	public void setEfp_expected_earnings_max_rate(
			String efp_expected_earnings_max_rate) {
		this.efp_expected_earnings_max_rate = efp_expected_earnings_max_rate;
	}
	public void setEfp_expected_earnings_min_rate(
			String efp_expected_earnings_min_rate) {
		this.efp_expected_earnings_min_rate = efp_expected_earnings_min_rate;
	}
	public void setEfp_id(String efp_id) {
		this.efp_id = efp_id;
	}
	public void setEfp_max_portion(String efp_max_portion) {
		this.efp_max_portion = efp_max_portion;
	}
	public void setEfp_min_portion(String efp_min_portion) {
		this.efp_min_portion = efp_min_portion;
	}
	public void setEfp_name(String efp_name) {
		this.efp_name = efp_name;
	}
	public void setEfp_status(String efp_status) {
		this.efp_status = efp_status;
	}
	public void setEfp_surplus_money(String efp_surplus_money) {
		this.efp_surplus_money = efp_surplus_money;
	}
	public void setEfp_total_money(String efp_total_money) {
		this.efp_total_money = efp_total_money;
	}
	public void setEfp_unlock_time(String efp_unlock_time) {
		this.efp_unlock_time = efp_unlock_time;
	}
	public void setRfb_rate(String rfb_rate) {
		this.rfb_rate = rfb_rate;
	}
	public void setTerms(String terms) {
		this.terms = terms;
	}

	
	

}

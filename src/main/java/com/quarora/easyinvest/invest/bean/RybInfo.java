/*
 * Holds seventeen string fields describing a Ryb entry: two ids, a name, rates, money amounts,
 * unit limits, totals, and created and updated values. It does no parsing or validation, so every
 * rate and amount reaches callers as raw text. toString joins all fields into a one-line dump,
 * which RybTurnInData's toString embeds.
 */
package com.quarora.easyinvest.invest.bean;

import java.io.Serializable;

public class RybInfo implements Serializable {

	/**
	 * Fixed serialVersionUID: changing it makes streams written with the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String created;
	/**
	 * Rates are strings, so comparing day_rate with year_rate or computing income from them needs
	 * parsing first.
	 */
	private String day_rate;
	private String interest_hour;
	private String left_money;
	/**
	 * max_unit and min_unit are independent strings, and nothing here checks that min_unit does
	 * not exceed max_unit.
	 */
	private String max_unit;
	private String million_income;
	private String min_unit;
	private String plan_money;
	private String real_money;
	private String ryb_id;
	private String ryb_name;
	private String total_interest;
	private String total_principal;
	/**
	 * trans_id is separate from ryb_id; both are plain strings with no format check.
	 */
	private String trans_id;
	private String updated;
	private String year_day;
	private String year_rate;

	/**
	 * Explicit no-argument constructor that leaves every field null until a setter runs.
	 */
	public RybInfo() {
		super();
	}

	public String getCreated() {
		return created;
	}

	public String getDay_rate() {
		return day_rate;
	}

	public String getInterest_hour() {
		return interest_hour;
	}

	public String getLeft_money() {
		return left_money;
	}

	public String getMax_unit() {
		return max_unit;
	}

	public String getMillion_income() {
		return million_income;
	}

	public String getMin_unit() {
		return min_unit;
	}

	public String getPlan_money() {
		return plan_money;
	}

	public String getReal_money() {
		return real_money;
	}

	public String getRyb_id() {
		return ryb_id;
	}

	public String getRyb_name() {
		return ryb_name;
	}

	public String getTotal_interest() {
		return total_interest;
	}

	public String getTotal_principal() {
		return total_principal;
	}

	public String getTrans_id() {
		return trans_id;
	}

	public String getUpdated() {
		return updated;
	}

	public String getYear_day() {
		return year_day;
	}

	public String getYear_rate() {
		return year_rate;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setDay_rate(String day_rate) {
		this.day_rate = day_rate;
	}

	public void setInterest_hour(String interest_hour) {
		this.interest_hour = interest_hour;
	}

	public void setLeft_money(String left_money) {
		this.left_money = left_money;
	}

	public void setMax_unit(String max_unit) {
		this.max_unit = max_unit;
	}

	public void setMillion_income(String million_income) {
		this.million_income = million_income;
	}

	public void setMin_unit(String min_unit) {
		this.min_unit = min_unit;
	}

	public void setPlan_money(String plan_money) {
		this.plan_money = plan_money;
	}

	public void setReal_money(String real_money) {
		this.real_money = real_money;
	}

	public void setRyb_id(String ryb_id) {
		this.ryb_id = ryb_id;
	}

	public void setRyb_name(String ryb_name) {
		this.ryb_name = ryb_name;
	}

	public void setTotal_interest(String total_interest) {
		this.total_interest = total_interest;
	}

	public void setTotal_principal(String total_principal) {
		this.total_principal = total_principal;
	}

	public void setTrans_id(String trans_id) {
		this.trans_id = trans_id;
	}

	public void setUpdated(String updated) {
		this.updated = updated;
	}

	public void setYear_day(String year_day) {
		this.year_day = year_day;
	}

	public void setYear_rate(String year_rate) {
		this.year_rate = year_rate;
	}

	/**
	 * String concatenation renders null fields as the text null, so an unfilled instance prints as
	 * RybInfo [created=null, day_rate=null, ..., year_rate=null] and this method does not throw on
	 * null fields.
	 */
	@Override
	public String toString() {
		return "RybInfo [created=" + created + ", day_rate=" + day_rate + ", interest_hour=" + interest_hour
				+ ", left_money=" + left_money + ", max_unit=" + max_unit + ", million_income=" + million_income
				+ ", min_unit=" + min_unit + ", plan_money=" + plan_money + ", real_money=" + real_money + ", ryb_id="
				+ ryb_id + ", ryb_name=" + ryb_name + ", total_interest=" + total_interest + ", total_principal="
				+ total_principal + ", trans_id=" + trans_id + ", updated=" + updated + ", year_day=" + year_day
				+ ", year_rate=" + year_rate + "]";
	}
}

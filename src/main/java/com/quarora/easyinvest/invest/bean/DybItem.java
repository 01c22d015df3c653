/*
 * Holds one item's details as plain text fields with getters and setters, and is what
 * ResponseDybDetail carries as its data. Every value, including amounts, rates, day counts and
 * times, is a String, so any arithmetic or comparison needs parsing by the reader. It implements
 * Serializable, so instances can pass through Java serialization as long as every field stays
 * serializable.
 */
package com.quarora.easyinvest.invest.bean;

import java.io.Serializable;

public class DybItem implements Serializable {

	/**
	 * Fields hold exactly what was set, with no conversion; an unset field stays null.
	 */
	private String close_time;
	private String cooperation;
	private String created;
	private String introduce;
	/**
	 * is_new and is_newer are separate strings rather than booleans, so tests against them must
	 * compare text and handle null.
	 */
	private String is_new;

	private String is_newer;
	/**
	 * left_money, total_money, project_real_money and project_exit_money are independent strings;
	 * nothing here keeps them consistent with one another.
	 */
	private String left_money;
	private String min_unit;
	private String project_days;
	private String project_exit_money;
	private String project_id;
	private String project_name_id;
	private String project_name;
	private String project_real_money;
	private String publish_check_time;
	/**
	 * rate and rfb_rate are kept apart and nothing in this class combines them.
	 */
	private String rate;
	private String rfb_rate;
	private String status;
	private String terms;
	private String total_money;
	private String update;
	/**
	 * Getters return the stored reference directly, so a field never set reads as null.
	 */
	public String getClose_time() {
		return close_time;
	}
	public String getCooperation() {
		return cooperation;
	}
	public String getCreated() {
		return created;
	}
	public String getIntroduce() {
		return introduce;
	}
	public String getIs_new() {
		return is_new;
	}
	public String getIs_newer() {
		return is_newer;
	}
	public String getLeft_money() {
		return left_money;
	}
	public String getMin_unit() {
		return min_unit;
	}
	public String getProject_days() {
		return project_days;
	}
	public String getProject_exit_money() {
		return project_exit_money;
	}
	public String getProject_id() {
		return project_id;
	}
	public String getProject_name() {
		return project_name;
	}
	public String getProject_name_id() {
		return project_name_id;
	}
	public String getProject_real_money() {
		return project_real_money;
	}
	public String getPublish_check_time() {
		return publish_check_time;
	}
	public String getRate() {
		return rate;
	}
	public String getRfb_rate() {
		return rfb_rate;
	}
	public String getStatus() {
		return status;
	}
	public String getTerms() {
		return terms;
	}
	public String getTotal_money() {
		return total_money;
	}
	public String getUpdate() {
		return update;
	}
	/**
	 * Setters overwrite the single matching field without validation or parsing and touch no other
	 * field, so related values can be updated out of step.
	 */
	public void setClose_time(String close_time) {
		this.close_time = close_time;
	}
	public void setCooperation(String cooperation) {
		this.cooperation = cooperation;
	}
	public void setCreated(String created) {
		this.created = created;
	}
	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}
	public void setIs_new(String is_new) {
		this.is_new = is_new;
	}
	public void setIs_newer(String is_newer) {
		this.is_newer = is_newer;
	}
	public void setLeft_money(String left_money) {
		this.left_money = left_money;
	}
	public void setMin_unit(String min_unit) {
		this.min_unit = min_unit;
	}
	public void setProject_days(String project_days) {
		this.project_days = project_days;
	}
	public void setProject_exit_money(String project_exit_money) {
		this.project_exit_money = project_exit_money;
	}
	public void setProject_id(String project_id) {
		this.project_id = project_id;
	}
	public void setProject_name(String project_name) {
		this.project_name = project_name;
	}
	public void setProject_name_id(String project_name_id) {
		this.project_name_id = project_name_id;
	}
	public void setProject_real_money(String project_real_money) {
		this.project_real_money = project_real_money;
	}
	public void setPublish_check_time(String publish_check_time) {
		this.publish_check_time = publish_check_time;
	}
	public void setRate(String rate) {
		this.rate = rate;
	}
	public void setRfb_rate(String rfb_rate) {
		this.rfb_rate = rfb_rate;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTerms(String terms) {
		this.terms = terms;
	}
	public void setTotal_money(String total_money) {
		this.total_money = total_money;
	}
	public void setUpdate(String update) {
		this.update = update;
	}

}

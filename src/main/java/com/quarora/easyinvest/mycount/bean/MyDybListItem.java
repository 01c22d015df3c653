package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * Serializable row of a dyb project list. Every value, including day counts, money, interest and
 * rate, is kept as the String it arrives as, so callers must parse and range-check it themselves.
 */
public class MyDybListItem implements Serializable {

	/**
	 * Fixed at 1. Changing it makes instances serialized with the current value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * No field is checked for format or null, and each one stays null until its setter runs.
	 */
	private String project_day;

	private String project_end_time;

	private String project_exit_time;

	private String project_id;

	private String project_interest;

	private String project_join_time;

	private String project_money;

	private String project_name;

	private String project_rate;

	private String project_repay_type;
	/**
	 * @return the project_day
	 */
	public String getProject_day() {
		return project_day;
	}

	/**
	 * @return the project_end_time
	 */
	public String getProject_end_time() {
		return project_end_time;
	}

	/**
	 * @return the project_exit_time
	 */
	public String getProject_exit_time() {
		return project_exit_time;
	}

	/**
	 * @return the project_id
	 */
	public String getProject_id() {
		return project_id;
	}

	/**
	 * @return the project_interest
	 */
	public String getProject_interest() {
		return project_interest;
	}

	/**
	 * @return the project_join_time
	 */
	public String getProject_join_time() {
		return project_join_time;
	}

	/**
	 * @return the project_money
	 */
	public String getProject_money() {
		return project_money;
	}

	/**
	 * @return the project_name
	 */
	public String getProject_name() {
		return project_name;
	}

	/**
	 * @return the project_rate
	 */
	public String getProject_rate() {
		return project_rate;
	}

	/**
	 * @return the project_repay_type
	 */
	public String getProject_repay_type() {
		return project_repay_type;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		// Static accessor for the stream version constant. It is not part of the instance data.
		return serialVersionUID;
	}

	/**
	 * @param project_day
	 *            the project_day to set
	 */
	public void setProject_day(String project_day) {
		this.project_day = project_day;
	}

	/**
	 * @param project_end_time
	 *            the project_end_time to set
	 */
	public void setProject_end_time(String project_end_time) {
		this.project_end_time = project_end_time;
	}

	/**
	 * @param project_exit_time
	 *            the project_exit_time to set
	 */
	public void setProject_exit_time(String project_exit_time) {
		this.project_exit_time = project_exit_time;
	}

	/**
	 * @param project_id
	 *            the project_id to set
	 */
	public void setProject_id(String project_id) {
		this.project_id = project_id;
	}

	/**
	 * @param project_interest
	 *            the project_interest to set
	 */
	public void setProject_interest(String project_interest) {
		this.project_interest = project_interest;
	}

	/**
	 * @param project_join_time
	 *            the project_join_time to set
	 */
	public void setProject_join_time(String project_join_time) {
		this.project_join_time = project_join_time;
	}

	/**
	 * @param project_money
	 *            the project_money to set
	 */
	public void setProject_money(String project_money) {
		this.project_money = project_money;
	}

	/**
	 * @param project_name
	 *            the project_name to set
	 */
	public void setProject_name(String project_name) {
		this.project_name = project_name;
	}

	/**
	 * @param project_rate
	 *            the project_rate to set
	 */
	public void setProject_rate(String project_rate) {
		this.project_rate = project_rate;
	}

	/**
	 * @param project_repay_type
	 *            the project_repay_type to set
	 */
	public void setProject_repay_type(String project_repay_type) {
		this.project_repay_type = project_repay_type;
	}
}

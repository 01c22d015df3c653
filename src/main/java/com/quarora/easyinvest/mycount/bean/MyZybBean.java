package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * Serializable element of MyZybListRes. Numeric and status values such as all_count, avg_rate and
 * lock_status stay Strings, with no parsing or range check here.
 */
public class MyZybBean implements Serializable {

	/**
	 * Changing this value breaks deserialization of instances written with the current one.
	 */
	private static final long serialVersionUID = 2956134422941099137L;

	/**
	 * Has the same name and String type as MyZybProjectReq.account_config_id.
	 */
	private String account_config_id;

	private String all_count;

	private String avg_rate;

	private String join_money;

	private String lock_status;

	private String plan_name;

	private String principal_money;

	private String total_interest;

	/**
	 * Kept as the raw String. No date format is imposed here.
	 */
	private String unlock_time;

	/**
	 * @return the account_config_id
	 */
	public String getAccount_config_id() {
		return account_config_id;
	}

	/**
	 * @return the all_count
	 */
	public String getAll_count() {
		return all_count;
	}

	/**
	 * @return the avg_rate
	 */
	public String getAvg_rate() {
		return avg_rate;
	}

	/**
	 * @return the join_money
	 */
	public String getJoin_money() {
		return join_money;
	}

	/**
	 * @return the lock_status
	 */
	public String getLock_status() {
		return lock_status;
	}

	/**
	 * @return the plan_name
	 */
	public String getPlan_name() {
		return plan_name;
	}

	/**
	 * @return the principal_money
	 */
	public String getPrincipal_money() {
		return principal_money;
	}

	/**
	 * @return the total_interest
	 */
	public String getTotal_interest() {
		return total_interest;
	}

	/**
	 * @return the unlock_time
	 */
	public String getUnlock_time() {
		return unlock_time;
	}

	/**
	 * @param account_config_id
	 *            the account_config_id to set
	 */
	public void setAccount_config_id(String account_config_id) {
		this.account_config_id = account_config_id;
	}

	/**
	 * @param all_count
	 *            the all_count to set
	 */
	public void setAll_count(String all_count) {
		this.all_count = all_count;
	}

	/**
	 * @param avg_rate
	 *            the avg_rate to set
	 */
	public void setAvg_rate(String avg_rate) {
		this.avg_rate = avg_rate;
	}

	/**
	 * @param join_money
	 *            the join_money to set
	 */
	public void setJoin_money(String join_money) {
		this.join_money = join_money;
	}

	/**
	 * @param lock_status
	 *            the lock_status to set
	 */
	public void setLock_status(String lock_status) {
		this.lock_status = lock_status;
	}

	/**
	 * @param plan_name
	 *            the plan_name to set
	 */
	public void setPlan_name(String plan_name) {
		this.plan_name = plan_name;
	}

	/**
	 * @param principal_money
	 *            the principal_money to set
	 */
	public void setPrincipal_money(String principal_money) {
		this.principal_money = principal_money;
	}

	/**
	 * @param total_interest
	 *            the total_interest to set
	 */
	public void setTotal_interest(String total_interest) {
		this.total_interest = total_interest;
	}

	/**
	 * @param unlock_time
	 *            the unlock_time to set
	 */
	public void setUnlock_time(String unlock_time) {
		this.unlock_time = unlock_time;
	}
}

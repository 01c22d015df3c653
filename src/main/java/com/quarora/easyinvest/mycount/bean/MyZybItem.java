package com.quarora.easyinvest.mycount.bean;

/**
 * Plain holder that is not Serializable. lilv and lixi are stored as the given Strings and never
 * parsed here, so null or non-numeric text passes through unchanged.
 */
public class MyZybItem {

	private String buy_money;

	private String lilv;

	private String lixi;

	private String project_name;

	/**
	 * @return the buy_money
	 */
	public String getBuy_money() {
		return buy_money;
	}

	/**
	 * @return the lilv
	 */
	public String getLilv() {
		return lilv;
	}

	/**
	 * @return the lixi
	 */
	public String getLixi() {
		return lixi;
	}

	/**
	 * @return the project_name
	 */
	public String getProject_name() {
		return project_name;
	}

	/**
	 * @param buy_money
	 *            the buy_money to set
	 */
	public void setBuy_money(String buy_money) {
		this.buy_money = buy_money;
	}

	/**
	 * @param lilv
	 *            the lilv to set
	 */
	public void setLilv(String lilv) {
		this.lilv = lilv;
	}

	/**
	 * @param lixi
	 *            the lixi to set
	 */
	public void setLixi(String lixi) {
		this.lixi = lixi;
	}

	/**
	 * @param project_name
	 *            the project_name to set
	 */
	public void setProject_name(String project_name) {
		this.project_name = project_name;
	}
}

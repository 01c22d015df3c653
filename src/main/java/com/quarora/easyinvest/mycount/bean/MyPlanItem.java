package com.quarora.easyinvest.mycount.bean;

/**
 * Plain holder for a plan entry. Unlike the Serializable beans in this package, it cannot be
 * written with Java serialization. All four values, amounts included, stay unparsed Strings.
 */
public class MyPlanItem {

	private String lixi;

	private String project_name;

	private String total_money;

	private String toubiao_money;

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
	 * @return the total_money
	 */
	public String getTotal_money() {
		return total_money;
	}

	/**
	 * @return the toubiao_money
	 */
	public String getToubiao_money() {
		return toubiao_money;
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

	/**
	 * @param total_money
	 *            the total_money to set
	 */
	public void setTotal_money(String total_money) {
		this.total_money = total_money;
	}

	/**
	 * @param toubiao_money
	 *            the toubiao_money to set
	 */
	public void setToubiao_money(String toubiao_money) {
		this.toubiao_money = toubiao_money;
	}
}

/*
 * Request pairing a project_id with project_real_money, the same two field names DybItem carries,
 * both stored as unchecked text.
 */
package com.quarora.easyinvest.invest.bean;

public class RequestYybHuikuan {

	private String project_id;
	private String project_real_money;
	public String getProject_id() {
		return project_id;
	}
	public String getProject_real_money() {
		return project_real_money;
	}
	public void setProject_id(String project_id) {
		this.project_id = project_id;
	}
	public void setProject_real_money(String project_real_money) {
		this.project_real_money = project_real_money;
	}

}

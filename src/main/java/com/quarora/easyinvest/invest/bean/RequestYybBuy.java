/*
 * Purchase request naming a project_id and money, with rfb and rid alongside. All four are plain
 * strings set without validation, and any unset one is null.
 */
package com.quarora.easyinvest.invest.bean;

public class RequestYybBuy {

	private String money;
	private String project_id;
	private String rfb;
	private String rid;

	public String getMoney() {
		return money;
	}

	public String getProject_id() {
		return project_id;
	}

	public String getRfb() {
		return rfb;
	}

	public String getRid() {
		return rid;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setProject_id(String project_id) {
		this.project_id = project_id;
	}

	public void setRfb(String rfb) {
		this.rfb = rfb;
	}

	public void setRid(String rid) {
		this.rid = rid;
	}

}

/*
 * One red packet as returned, with its id, amount, status, creation time and a validity window
 * from start_time to end_time. All values are strings and none of them are parsed here.
 */
package com.quarora.easyinvest.mycount.bean;

/**
 * 红包
 *
 */
public class Hongbao {

	private String created;
	private String end_time;
	private String money;
	/**
	 * The status is kept as the raw string, and this class does not interpret it.
	 */
	private String r_status;
	private String rid;
	private String start_time;
	public String getCreated() {
		return created;
	}
	public String getEnd_time() {
		return end_time;
	}
	public String getMoney() {
		return money;
	}
	public String getR_status() {
		return r_status;
	}
	public String getRid() {
		return rid;
	}
	public String getStart_time() {
		return start_time;
	}
	public void setCreated(String created) {
		this.created = created;
	}
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public void setR_status(String r_status) {
		this.r_status = r_status;
	}
	public void setRid(String rid) {
		this.rid = rid;
	}
	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}
	
	
	
}

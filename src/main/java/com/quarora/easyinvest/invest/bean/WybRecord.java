/*
 * Holds one bid entry as nine text fields behind plain getters and setters, keeping amounts,
 * status, type and time exactly as supplied.
 */
package com.quarora.easyinvest.invest.bean;

/**
 * Unlike UserDebt and WybItem it does not implement Serializable, so an object graph containing it
 * cannot pass through Java object serialization.
 */
public class WybRecord {
	//"bid_money": 出借金额
	//"bid_status": 如 投资成功
	//"bid_type": 如 手动投标
	//"tran_rate": 居间费率
	private String bid_detail	;
	private String bid_money;
	private String bid_people;
	/**
	 * bid_money and bid_real_money are independent strings; nothing here derives one from the
	 * other or from tran_rate.
	 */
	private String bid_real_money	;
	private String bid_status;
	private String bid_time;
	private String bid_type;
	private String project_id;
	private String tran_rate;
	/**
	 * Getters and setters pass values through untouched, including null and empty strings.
	 */
	public String getBid_detail() {
		return bid_detail;
	}
	public String getBid_money() {
		return bid_money;
	}
	public String getBid_people() {
		return bid_people;
	}
	public String getBid_real_money() {
		return bid_real_money;
	}
	public String getBid_status() {
		return bid_status;
	}
	public String getBid_time() {
		return bid_time;
	}
	public String getBid_type() {
		return bid_type;
	}
	public String getProject_id() {
		return project_id;
	}
	public String getTran_rate() {
		return tran_rate;
	}
	public void setBid_detail(String bid_detail) {
		this.bid_detail = bid_detail;
	}
	public void setBid_money(String bid_money) {
		this.bid_money = bid_money;
	}
	public void setBid_people(String bid_people) {
		this.bid_people = bid_people;
	}
	public void setBid_real_money(String bid_real_money) {
		this.bid_real_money = bid_real_money;
	}
	public void setBid_status(String bid_status) {
		this.bid_status = bid_status;
	}
	public void setBid_time(String bid_time) {
		this.bid_time = bid_time;
	}
	public void setBid_type(String bid_type) {
		this.bid_type = bid_type;
	}
	public void setProject_id(String project_id) {
		this.project_id = project_id;
	}
	public void setTran_rate(String tran_rate) {
		this.tran_rate = tran_rate;
	}
	
	
}

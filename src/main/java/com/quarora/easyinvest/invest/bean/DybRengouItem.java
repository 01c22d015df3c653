/*
 * Holds one order record as text fields; ResponseDybRenGou returns a list of these. The record
 * links a user (user_id, user_name) to dyb_id and dyb_debt_id, with order_money, order_progress
 * and order_type kept as strings. Unlike DybItem it does not implement Serializable.
 */
package com.quarora.easyinvest.invest.bean;

public class DybRengouItem {

	private String ac_id;
	private String created;
	private String dyb_debt_id;
	private String dyb_id;
	private String order_id;
	/**
	 * Amount and progress are strings as received, so sums or percentages need parsing first.
	 */
	private String order_money;
	private String order_progress;
	private String order_type;
	private String remark;
	private String trans_id;
	private String updated;
	private String user_id;
	private String user_name;
	/**
	 * Getters return stored values directly; unset fields are null.
	 */
	public String getAc_id() {
		return ac_id;
	}
	public String getCreated() {
		return created;
	}
	public String getDyb_debt_id() {
		return dyb_debt_id;
	}
	public String getDyb_id() {
		return dyb_id;
	}
	public String getOrder_id() {
		return order_id;
	}
	public String getOrder_money() {
		return order_money;
	}
	public String getOrder_progress() {
		return order_progress;
	}
	public String getOrder_type() {
		return order_type;
	}
	public String getRemark() {
		return remark;
	}
	public String getTrans_id() {
		return trans_id;
	}
	public String getUpdated() {
		return updated;
	}
	public String getUser_id() {
		return user_id;
	}
	public String getUser_name() {
		return user_name;
	}
	/**
	 * Setters store values as given with no checks on format or consistency between fields.
	 */
	public void setAc_id(String ac_id) {
		this.ac_id = ac_id;
	}
	public void setCreated(String created) {
		this.created = created;
	}
	public void setDyb_debt_id(String dyb_debt_id) {
		this.dyb_debt_id = dyb_debt_id;
	}
	public void setDyb_id(String dyb_id) {
		this.dyb_id = dyb_id;
	}
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
	public void setOrder_money(String order_money) {
		this.order_money = order_money;
	}
	public void setOrder_progress(String order_progress) {
		this.order_progress = order_progress;
	}
	public void setOrder_type(String order_type) {
		this.order_type = order_type;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setTrans_id(String trans_id) {
		this.trans_id = trans_id;
	}
	public void setUpdated(String updated) {
		this.updated = updated;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

}

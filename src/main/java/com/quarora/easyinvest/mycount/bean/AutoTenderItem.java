package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class AutoTenderItem implements Serializable {
	/**
	 * Fixed serialization version; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String auto_bid_id;
	private String bid_last_time;
	private String bid_money;
	private String bid_project_day;
	private String bid_type;
	private String bid_reserved_money;
	private String bid_update_time;
	private String user_id;

	public String getAuto_bid_id() {
		return auto_bid_id;
	}

	public String getBid_last_time() {
		return bid_last_time;
	}

	public String getBid_money() {
		return bid_money;
	}

	public String getBid_project_day() {
		return bid_project_day;
	}

	public String getBid_reserved_money() {
		return bid_reserved_money;
	}

	public String getBid_type() {
		return bid_type;
	}

	public String getBid_update_time() {
		return bid_update_time;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setAuto_bid_id(String auto_bid_id) {
		this.auto_bid_id = auto_bid_id;
	}

	public void setBid_last_time(String bid_last_time) {
		this.bid_last_time = bid_last_time;
	}

	public void setBid_money(String bid_money) {
		this.bid_money = bid_money;
	}

	public void setBid_project_day(String bid_project_day) {
		this.bid_project_day = bid_project_day;
	}

	/**
	 * Reserved money is kept as an unparsed string like the other amounts, so no numeric check
	 * happens on set.
	 */
	public void setBid_reserved_money(String bid_reserved_money) {
		this.bid_reserved_money = bid_reserved_money;
	}
	

	public void setBid_type(String bid_type) {
		this.bid_type = bid_type;
	}

	public void setBid_update_time(String bid_update_time) {
		this.bid_update_time = bid_update_time;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	@Override
	public String toString() {
		// toString leaves out bid_reserved_money, so that field never appears in the printed text.
		return "AutoTenderItem [auto_bid_id=" + auto_bid_id
				+ ", bid_last_time=" + bid_last_time + ", bid_money="
				+ bid_money + ", bid_project_day=" + bid_project_day
				+ ", bid_type=" + bid_type + ", bid_update_time="
				+ bid_update_time + ", user_id=" + user_id + "]";
	}
}

/*
 * Serializable carrier for auto-bid settings: one bid amount and one reserved amount as strings,
 * plus lists of project day values and bid types, so one object can hold several choices where
 * AutoTenderItem holds a single string for each.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AutoTenderRequest implements Serializable {
	private static final long serialVersionUID = 1L;
	private String bid_money;
	private ArrayList<String> bid_project_day;
	private ArrayList<String> bid_type;
	private String bid_reserved_money;

	public String getBid_money() {
		return bid_money;
	}

	/**
	 * The lists are stored and returned by reference, so a caller's later changes to a list show
	 * through this object.
	 */
	public ArrayList<String> getBid_project_day() {
		return bid_project_day;
	}

	public String getBid_reserved_money() {
		return bid_reserved_money;
	}

	public ArrayList<String> getBid_type() {
		return bid_type;
	}

	public void setBid_money(String bid_money) {
		this.bid_money = bid_money;
	}

	public void setBid_project_day(ArrayList<String> bid_project_day) {
		this.bid_project_day = bid_project_day;
	}

	public void setBid_reserved_money(String bid_reserved_money) {
		this.bid_reserved_money = bid_reserved_money;
	}

	public void setBid_type(ArrayList<String> bid_type) {
		this.bid_type = bid_type;
	}

}

/*
 * Wraps a list of WybRecord entries; getData returns the stored list itself, which stays null
 * until setData runs.
 */
package com.quarora.easyinvest.invest.bean;

import java.util.ArrayList;

public class ResponseWybRecord {
	private ArrayList<WybRecord> data;

	public ArrayList<WybRecord> getData() {
		return data;
	}

	public void setData(ArrayList<WybRecord> data) {
		this.data = data;
	}

}

/*
 * Pairs a page of FreeCashCode rows with a total count kept as a String.
 */
package com.quarora.easyinvest.mycount.bean;

import java.util.ArrayList;

/**
 * 现金券实体 
 * @ClassName: ResponseFreeCashCode 
 * 
 */
public class ResponseFreeCashCode {

	private ArrayList<FreeCashCode> rows;
	
	private String total;

	public ArrayList<FreeCashCode> getRows() {
		return rows;
	}

	public String getTotal() {
		return total;
	}

	/**
	 * Stores the given list itself, so getRows returns that same reference rather than a copy.
	 */
	public void setRows(ArrayList<FreeCashCode> rows) {
		this.rows = rows;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	
}

/*
 * Pairs an ArrayList of Hongbao rows with a total that is kept as a String, not a number.
 */
package com.quarora.easyinvest.mycount.bean;

import java.util.ArrayList;

/**
 * 红包列表Response实体 
 * @ClassName: ResponseHongbao 
 * 
 */
public class ResponseHongbao {

	private ArrayList<Hongbao> rows;
	
	private String total;

	public ArrayList<Hongbao> getRows() {
		return rows;
	}

	public String getTotal() {
		return total;
	}

	/**
	 * Keeps the passed list reference, so getRows hands back that same list.
	 */
	public void setRows(ArrayList<Hongbao> rows) {
		this.rows = rows;
	}

	public void setTotal(String total) {
		this.total = total;
	}


	
	
	
	
	
}

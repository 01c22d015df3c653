/*
 * Bundles an action String with an ArrayList of SetQAItem id and answer pairs.
 */
package com.quarora.easyinvest.mycount.bean;

import java.util.ArrayList;

public class RequestSetQA {
	
	/**
	 * 表示修改密保的类型
	 */
	private String action;
	
	private ArrayList<SetQAItem> data;

	public String getAction() {
		return action;
	}

	public ArrayList<SetQAItem> getData() {
		return data;
	}

	public void setAction(String action) {
		this.action = action;
	}

	/**
	 * Keeps the caller's list reference, so later edits to that list show through getData.
	 */
	public void setData(ArrayList<SetQAItem> data) {
		this.data = data;
	}
}

/*
 * One row of the income and expense list, with id, title, available, money and date all held as
 * strings.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * 收支明细的一行.
 */
public class IncomeExpenseRes implements Serializable {

	private static final long serialVersionUID = -4248037793818270380L;

	/**
	 * id has a setter but no getter, so this class only ever writes it.
	 */
	private String id;

	private String title;

	private String available;

	private String money;

	private String date;

	public String getTitle() {
		return title;
	}

	public String getAvailable() {
		return available;
	}

	public String getMoney() {
		return money;
	}

	public String getDate() {
		return date;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setAvailable(String available) {
		this.available = available;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setDate(String date) {
		this.date = date;
	}
}

/*
 * Holds one record's time and money as strings. Its serialVersionUID is fixed at 1 so serialized
 * instances stay compatible.
 */
package com.quarora.easyinvest.invest.bean;

import java.io.Serializable;

/**
 * 日盈宝转入、转出或收益记录的一项
 */
public class MyRybRecordItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String time;
	private String money;

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}
}

/*
 * Serializable holder of eight String summary values: count and yk, a buy_ group (count, money and
 * yk) and an assign_ group with the same three suffixes. Each value is stored and returned as
 * given, so no count or amount is checked or combined.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * 转让列表基本数据
 * 
 * 
 */
public class ResponseZqInfos implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private String count;
	
	private String buy_count;
	
	private String buy_money;
	
	/**
	 * Unlike buy_yk and assign_yk it has no prefix, and nothing here derives it from those two.
	 */
	private String yk;
	
	private String buy_yk;
	
	private String assign_count;
	
	private String assign_money;
	
	private String assign_yk;

	/**
	 * Static, so it returns the class-wide constant 1L without needing an instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getCount() {
		return count;
	}

	public String getBuy_count() {
		return buy_count;
	}

	public String getBuy_money() {
		return buy_money;
	}

	public String getYk() {
		return yk;
	}

	public String getBuy_yk() {
		return buy_yk;
	}

	public String getAssign_count() {
		return assign_count;
	}

	public String getAssign_money() {
		return assign_money;
	}

	public String getAssign_yk() {
		return assign_yk;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public void setBuy_count(String buy_count) {
		this.buy_count = buy_count;
	}

	public void setBuy_money(String buy_money) {
		this.buy_money = buy_money;
	}

	public void setYk(String yk) {
		this.yk = yk;
	}

	public void setBuy_yk(String buy_yk) {
		this.buy_yk = buy_yk;
	}

	public void setAssign_count(String assign_count) {
		this.assign_count = assign_count;
	}

	public void setAssign_money(String assign_money) {
		this.assign_money = assign_money;
	}

	public void setAssign_yk(String assign_yk) {
		this.assign_yk = assign_yk;
	}
	
	
}

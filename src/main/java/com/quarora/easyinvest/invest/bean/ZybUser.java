/*
 * Holds one participant's join amount, join time and name as text with plain accessors; it does
 * not implement Serializable, so Java object serialization rejects it.
 */
package com.quarora.easyinvest.invest.bean;

public class ZybUser {
	private String join_money;//加入金额
	private String join_time;//加入时间
	private String user_name;//用户名字
	public String getJoin_money() {
		return join_money;
	}
	public String getJoin_time() {
		return join_time;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setJoin_money(String join_money) {
		this.join_money = join_money;
	}
	public void setJoin_time(String join_time) {
		this.join_time = join_time;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	
	
}

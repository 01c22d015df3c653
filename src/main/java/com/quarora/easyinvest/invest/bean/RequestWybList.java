/*
 * Filter and paging request: money and rate each have a start and an end bound, plus level, limit
 * and offset, all as Strings. Unlike RequestMyRybRecord it does not implement Serializable.
 */
package com.quarora.easyinvest.invest.bean;

public class RequestWybList {

	/**
	 * Each bound is set independently; nothing checks that start is below end or that either
	 * parses as a number.
	 */
	private String end_money;
	private String end_rate;
	private String level;
	/**
	 * limit and offset are text supplied by the caller, with no default; an unset value stays
	 * null.
	 */
	private String limit;
	private String offset;
	private String start_money;
	private String start_rate;
	public String getEnd_money() {
		return end_money;
	}
	public String getEnd_rate() {
		return end_rate;
	}
	public String getLevel() {
		return level;
	}
	public String getLimit() {
		return limit;
	}
	public String getOffset() {
		return offset;
	}
	public String getStart_money() {
		return start_money;
	}
	public String getStart_rate() {
		return start_rate;
	}
	public void setEnd_money(String end_money) {
		this.end_money = end_money;
	}
	public void setEnd_rate(String end_rate) {
		this.end_rate = end_rate;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public void setLimit(String limit) {
		this.limit = limit;
	}
	public void setOffset(String offset) {
		this.offset = offset;
	}
	public void setStart_money(String start_money) {
		this.start_money = start_money;
	}
	public void setStart_rate(String start_rate) {
		this.start_rate = start_rate;
	}

}

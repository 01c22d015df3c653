/*
 * Holds filter and paging values for a query: a start_time and end_time pair, a log_type, and
 * limit and offset paging. All five are Strings stored exactly as given. Nothing here checks that
 * start_time comes before end_time, and no numbers are parsed.
 */
package com.quarora.easyinvest.mycount.bean;

/**
 * 资金详情明细
 * 
 * 
 */
public class RequestMoneyLogDetail {

	private String end_time;
	
	private String limit;
	
	private String log_type;
	
	private String offset;
	
	private String start_time;

	public String getEnd_time() {
		return end_time;
	}

	public String getLimit() {
		return limit;
	}

	public String getLog_type() {
		return log_type;
	}

	public String getOffset() {
		return offset;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}

	public void setLog_type(String log_type) {
		this.log_type = log_type;
	}

	public void setOffset(String offset) {
		this.offset = offset;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}
	

	
	
	
	
}

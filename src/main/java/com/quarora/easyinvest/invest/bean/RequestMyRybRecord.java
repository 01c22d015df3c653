/*
 * Serializable request for one page of records. limit and offset are strings, so the caller
 * formats the page size and start position itself. ryb_id and type are sent alongside them as
 * given.
 */
package com.quarora.easyinvest.invest.bean;

import java.io.Serializable;

public class RequestMyRybRecord implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private String limit;
	private String offset;
	private String ryb_id;
	private String type;
	
	public String getLimit() {
		return limit;
	}
	public String getOffset() {
		return offset;
	}
	public String getRyb_id() {
		return ryb_id;
	}
	public String getType() {
		return type;
	}
	public void setLimit(String limit) {
		this.limit = limit;
	}
	public void setOffset(String offset) {
		this.offset = offset;
	}
	public void setRyb_id(String ryb_id) {
		this.ryb_id = ryb_id;
	}
	public void setType(String type) {
		this.type = type;
	}
	
}

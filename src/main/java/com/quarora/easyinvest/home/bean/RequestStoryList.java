/*
 * Parameters of a story list request; all three are kept as strings, so offset and limit travel as
 * text, and unset ones stay null.
 */
package com.quarora.easyinvest.home.bean;

import java.io.Serializable;

/**
 * 理财故事列表请求：栏目 cid 及分页 offset、limit
 */
public class RequestStoryList implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cid;
	private String offset;
	private String limit;

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public String getOffset() {
		return offset;
	}

	public void setOffset(String offset) {
		this.offset = offset;
	}

	public String getLimit() {
		return limit;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}
}

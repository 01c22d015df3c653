/*
 * Paging request whose offset and limit are strings with setters only; unset fields stay null, and
 * subclasses reuse both.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * 分页列表请求: offset, limit.
 */
public class DybWaitMoneyReq implements Serializable {

	private static final long serialVersionUID = 339633327580055407L;

	private String offset;

	private String limit;

	public void setOffset(String offset) {
		this.offset = offset;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}
}

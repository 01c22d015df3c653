/*
 * Paging request with offset, limit and a type filter, all strings set through setters only;
 * WaitMoneyReq and RequestZqList reuse it unchanged.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * 分页列表请求: offset, limit, type.
 */
public class MyYybReq implements Serializable {

	private static final long serialVersionUID = -3108234916790533240L;

	private String offset;

	private String limit;

	private String type;

	public void setOffset(String offset) {
		this.offset = offset;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}

	public void setType(String type) {
		this.type = type;
	}
}

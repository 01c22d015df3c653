/*
 * ZybFragment sets offset to "0" or to the adapter's row count, and limit to "20". For example,
 * offset "20" fetches the second page.
 */
package com.quarora.easyinvest.invest.bean;

import java.io.Serializable;

/**
 * zyb 列表请求，分页 offset、limit
 */
public class RequestZybList implements Serializable {

	private static final long serialVersionUID = 1L;

	private String offset;
	private String limit;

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

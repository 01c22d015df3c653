/*
 * Coupon list request: status filters the list while offset and limit page it, all strings with
 * setters only.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * 免费提现券列表请求.
 */
public class RequestFreeCash implements Serializable {

	private static final long serialVersionUID = -916555942492788608L;

	private String status;

	private String offset;

	private String limit;

	public void setStatus(String status) {
		this.status = status;
	}

	public void setOffset(String offset) {
		this.offset = offset;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}
}

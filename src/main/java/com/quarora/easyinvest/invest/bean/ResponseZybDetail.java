/*
 * Wraps one ZybItem as its data field, which is null until setData runs.
 */
package com.quarora.easyinvest.invest.bean;

public class ResponseZybDetail {
	private ZybItem data;

	public ZybItem getData() {
		return data;
	}

	public void setData(ZybItem data) {
		this.data = data;
	}

}

/*
 * Pairs an order_id with a pay_source string. Only the implicit no-argument constructor exists, so
 * both values must be set through the setters.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class OrderReq implements Serializable {

	private static final long serialVersionUID = -1042995889083072266L;

	private String order_id;

	private String pay_source;

	public String getOrder_id() {
		return order_id;
	}

	public String getPay_source() {
		return pay_source;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public void setPay_source(String pay_source) {
		this.pay_source = pay_source;
	}
}

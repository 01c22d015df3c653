/*
 * Request bean for putting a debt up for transfer. It carries the debt id and the transfer
 * discount rate as strings, and its public fields can be set directly or through the setters.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * 发布债权请求类
 *
 */
public class DistributeDebtReq implements Serializable {

	private static final long serialVersionUID = 5892686821404737656L;

	public String debt_discount;//转让折价率

	public String debt_id;//债权编号

	public String getDebt_discount() {
		return debt_discount;
	}

	public String getDebt_id() {
		return debt_id;
	}

	public void setDebt_discount(String debt_discount) {
		this.debt_discount = debt_discount;
	}

	public void setDebt_id(String debt_id) {
		this.debt_id = debt_id;
	}

	
}

package com.quarora.easyinvest.mycount.bean;

import com.quarora.easyinvest.base.BaseResponse;

/**
 * List response whose elements are MyZybBean, plus two extra totals.
 */
public class MyZybListRes extends BaseResponse<MyZybBean> {

	private static final long serialVersionUID = -647651030765234213L;
	/**
	 * inv_all and inv_interest are stored as set and are not computed from the list elements.
	 */
	private String inv_all;
	private String inv_interest;

	/**
	 * @return the inv_all
	 */
	public String getInv_all() {
		return inv_all;
	}

	/**
	 * @return the inv_interest
	 */
	public String getInv_interest() {
		return inv_interest;
	}

	/**
	 * @param inv_all
	 *            the inv_all to set
	 */
	public void setInv_all(String inv_all) {
		this.inv_all = inv_all;
	}

	/**
	 * @param inv_interest
	 *            the inv_interest to set
	 */
	public void setInv_interest(String inv_interest) {
		this.inv_interest = inv_interest;
	}
}

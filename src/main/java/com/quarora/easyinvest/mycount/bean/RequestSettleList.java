/*
 * Carries the project_id, debt_id and gyb_id identifiers plus limit and offset paging values. All
 * are Strings stored without parsing or range checks. Paging therefore depends on whoever fills
 * the object putting numeric text in limit and offset; a null or non-numeric value is kept as it
 * is.
 */
package com.quarora.easyinvest.mycount.bean;

/**
 * 转让中列表Request
 * 
 * 
 */
public class RequestSettleList {

	
	/**
	 * 项目id
	 */
	private String project_id;

	private String debt_id;
	
	
	/**
	 * 挂出标id
	 */
	private String  gyb_id;
	
	/**
	 * 单页数量
	 */
	private String  limit;
	
	/**
	 * 分页坐标
	 */
	private String  offset;

	public String getDebt_id() {
		return debt_id;
	}

	public String getGyb_id() {
		return gyb_id;
	}

	public String getLimit() {
		return limit;
	}

	public String getOffset() {
		return offset;
	}

	public String getProject_id() {
		return project_id;
	}
	
	public void setDebt_id(String debt_id) {
		this.debt_id = debt_id;
	}

	public void setGyb_id(String gyb_id) {
		this.gyb_id = gyb_id;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}

	public void setOffset(String offset) {
		this.offset = offset;
	}

	public void setProject_id(String project_id) {
		this.project_id = project_id;
	}
	
	
	
	
	
}

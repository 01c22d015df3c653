/*
 * Carries a single project_id string, null until set, for the wyb project whose debt details are
 * requested.
 */
package com.quarora.easyinvest.invest.bean;

import java.io.Serializable;

/**
 * wyb 债权明细请求
 */
public class RequestWybZqDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private String project_id;

	public String getProject_id() {
		return project_id;
	}

	public void setProject_id(String project_id) {
		this.project_id = project_id;
	}
}

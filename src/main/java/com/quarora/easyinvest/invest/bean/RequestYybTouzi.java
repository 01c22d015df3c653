/*
 * Carries a single project_id string, null until set, for the yyb project whose investment records
 * are requested.
 */
package com.quarora.easyinvest.invest.bean;

import java.io.Serializable;

/**
 * yyb 投资记录请求
 */
public class RequestYybTouzi implements Serializable {

	private static final long serialVersionUID = 1L;

	private String project_id;

	public String getProject_id() {
		return project_id;
	}

	public void setProject_id(String project_id) {
		this.project_id = project_id;
	}
}

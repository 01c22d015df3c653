/*
 * Request body for one story's detail; StoryDetailActivity sets only the id, taken from its
 * intent.
 */
package com.quarora.easyinvest.home.bean;

import java.io.Serializable;

/**
 * 理财故事详情请求
 */
public class RequestStoryDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}

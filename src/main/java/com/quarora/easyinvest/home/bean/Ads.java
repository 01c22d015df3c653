/*
 * Serializable pair of strings with plain getters and setters; no field is checked or defaulted,
 * so either may be null.
 */
package com.quarora.easyinvest.home.bean;

import java.io.Serializable;

/**
 * 首页滚动新闻：标题及点击打开的网页地址
 */
public class Ads implements Serializable {

	private static final long serialVersionUID = 1L;

	private String title;
	private String url;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}

/*
 * Holds one story as returned by the detail request; StoryDetailActivity shows title and content,
 * passing content through Html.fromHtml, and does not read id or created.
 */
package com.quarora.easyinvest.home.bean;

import java.io.Serializable;

/**
 * 理财故事详情，content 为 HTML 正文
 */
public class StoryDetailItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String title;
	private String content;
	private String created;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCreated() {
		return created;
	}

	public void setCreated(String created) {
		this.created = created;
	}
}

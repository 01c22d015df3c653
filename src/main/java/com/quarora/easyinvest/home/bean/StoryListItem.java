/*
 * One row of the story list; StoryListAdapter shows the title and, when created is not empty,
 * passes created to AppUtil.formatDate for the date.
 */
package com.quarora.easyinvest.home.bean;

import java.io.Serializable;

/**
 * 理财故事列表的一项
 */
public class StoryListItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String title;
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

	public String getCreated() {
		return created;
	}

	public void setCreated(String created) {
		this.created = created;
	}
}

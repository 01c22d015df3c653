/*
 * Holds one message entry with its text, s_time, id, title and statue flag. The flag can be set to
 * any string through setStatue, or set directly to the read value through setStatueRead.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class NewsBean implements Serializable {
	private static final long serialVersionUID = -7388999456042686040L;

	private String message;

	private String s_time;

	// 已读未读标记，取值为1时为已读
	private String statue;

	private String id;

	private String title;

	public String getId() {
		return id;
	}

	public String getMessage() {
		return message;
	}

	public String getS_time() {
		return s_time;
	}

	public String getStatue() {
		return statue;
	}

	public String getTitle() {
		return "示例财富";
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setS_time(String s_time) {
		this.s_time = s_time;
	}

	public void setStatue(String statue) {
		this.statue = statue;
	}

	/**
	 * Stores "1", the value the field comment marks as read. Going back to another state needs
	 * setStatue.
	 */
	public void setStatueRead() {
		this.statue = "1";
	}

	public void setTitle(String title) {
		this.title = title;
	}

}

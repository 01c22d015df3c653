/*
 * One entry of a sort dropdown: a title and an icon resource id, both with getters and setters;
 * iconRes defaults to 0.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * 排序下拉框的一项: 标题和图标.
 */
public class SortBean implements Serializable {

	private static final long serialVersionUID = 163863391269718124L;

	private String title;

	private int iconRes;

	public String getTitle() {
		return title;
	}

	public int getIconRes() {
		return iconRes;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setIconRes(int iconRes) {
		this.iconRes = iconRes;
	}
}

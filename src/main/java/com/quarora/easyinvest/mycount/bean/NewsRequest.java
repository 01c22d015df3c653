/*
 * Holds query parameters for news: a list of ids plus Limit, offset and type strings. The id list
 * is stored and returned by reference.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;
import java.util.List;

public class NewsRequest implements Serializable {

	private static final long serialVersionUID = 324881026656578938L;

	private List<String> id;

	/**
	 * The field is spelled Limit with a capital L, while its accessors expose the property as
	 * limit. Field-based and property-based mapping therefore see different names.
	 */
	private String Limit;

	private String offset;

	private String type;

	public List<String> getId() {
		return id;
	}

	public String getLimit() {
		return Limit;
	}

	public String getOffset() {
		return offset;
	}

	public String getType() {
		return type;
	}

	public void setId(List<String> id) {
		this.id = id;
	}

	public void setLimit(String Limit) {
		this.Limit = Limit;
	}

	public void setOffset(String offset) {
		this.offset = offset;
	}

	public void setType(String type) {
		this.type = type;
	}
}

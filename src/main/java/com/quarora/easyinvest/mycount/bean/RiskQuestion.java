/*
 * Serializable question holding a string_title, a pic_title id and a List of RiskAnswer options.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;
import java.util.List;

public class RiskQuestion implements Serializable {

	
	private static final long serialVersionUID = 1951612036152968392L;

	
	/**
	 * Serializing a RiskQuestion also serializes this list. That works because RiskAnswer is
	 * Serializable, and the List implementation that is set here must be Serializable too.
	 */
	private List<RiskAnswer> anwers;
	
	private String string_title;
	
	// 问题图片id
	private String pic_title;

	public List<RiskAnswer> getAnwers() {
		return anwers;
	}

	public String getString_title() {
		return string_title;
	}

	public String getPic_title() {
		return pic_title;
	}

	public void setAnwers(List<RiskAnswer> anwers) {
		this.anwers = anwers;
	}

	public void setString_title(String string_title) {
		this.string_title = string_title;
	}

	public void setPic_title(String pic_title) {
		this.pic_title = pic_title;
	}

	
	
}

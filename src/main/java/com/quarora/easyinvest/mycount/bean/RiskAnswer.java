/*
 * Serializable pair of option strings, str_anwer and pic_anwer, used as the element type of the
 * answer list in RiskQuestion.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class RiskAnswer implements Serializable {

	/**
	 * Explicit value; keep it unchanged so that stored answers still deserialize.
	 */
	private static final long serialVersionUID = 3103175526859701085L;
	
	/** 
	 * 选项描述	    
	 */
	private String str_anwer;
	
	/**
	 * 选项id
	 */
	private String pic_anwer;

	public String getStr_anwer() {
		return str_anwer;
	}

	public String getPic_anwer() {
		return pic_anwer;
	}

	public void setStr_anwer(String str_anwer) {
		this.str_anwer = str_anwer;
	}

	public void setPic_anwer(String pic_anwer) {
		this.pic_anwer = pic_anwer;
	}
}

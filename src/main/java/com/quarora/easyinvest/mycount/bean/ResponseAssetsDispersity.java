/*
 * Serializable response holder with thirteen String fields. They are a result and result_msg pair,
 * rate_info, rate_level, a single rate_money, and two parallel groups of four values with the
 * suffixes dyb, wyb, yyb and zyb: one group under rate_money and one under rate_person. No value
 * is derived from another here; each getter returns only what its setter stored.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class ResponseAssetsDispersity implements Serializable{

	/**
	 * Constant 1L; changing it breaks deserializing instances written before the change.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Kept as a String like every field in this class, so codes and amounts arrive as text and
	 * callers must parse them themselves.
	 */
	private String result;
	
	private String result_msg;
	
	private String rate_info;
	
	private String rate_level;
	
	private String rate_money;
	
	/**
	 * First of four rate_money_* fields whose dyb, wyb, yyb and zyb suffixes repeat in the four
	 * rate_person_* fields. Adding a suffix to one group means adding it to the other to keep the
	 * groups parallel.
	 */
	private String rate_money_dyb;
	
	private String rate_money_wyb;
	
	private String rate_money_yyb;
	
	private String rate_money_zyb;
	
	private String rate_person_dyb;
	
	private String rate_person_wyb;
	
	private String rate_person_yyb;
	
	private String rate_person_zyb;

	public String getResult() {
		return result;
	}

	public String getResult_msg() {
		return result_msg;
	}

	public String getRate_info() {
		return rate_info;
	}

	public String getRate_level() {
		return rate_level;
	}

	public String getRate_money() {
		return rate_money;
	}

	public String getRate_money_dyb() {
		return rate_money_dyb;
	}

	public String getRate_money_wyb() {
		return rate_money_wyb;
	}

	public String getRate_money_yyb() {
		return rate_money_yyb;
	}

	public String getRate_money_zyb() {
		return rate_money_zyb;
	}

	public String getRate_person_dyb() {
		return rate_person_dyb;
	}

	public String getRate_person_wyb() {
		return rate_person_wyb;
	}

	public String getRate_person_yyb() {
		return rate_person_yyb;
	}

	public String getRate_person_zyb() {
		return rate_person_zyb;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setResult_msg(String result_msg) {
		this.result_msg = result_msg;
	}

	public void setRate_info(String rate_info) {
		this.rate_info = rate_info;
	}

	public void setRate_level(String rate_level) {
		this.rate_level = rate_level;
	}

	public void setRate_money(String rate_money) {
		this.rate_money = rate_money;
	}

	public void setRate_money_dyb(String rate_money_dyb) {
		this.rate_money_dyb = rate_money_dyb;
	}

	public void setRate_money_wyb(String rate_money_wyb) {
		this.rate_money_wyb = rate_money_wyb;
	}

	public void setRate_money_yyb(String rate_money_yyb) {
		this.rate_money_yyb = rate_money_yyb;
	}

	public void setRate_money_zyb(String rate_money_zyb) {
		this.rate_money_zyb = rate_money_zyb;
	}

	public void setRate_person_dyb(String rate_person_dyb) {
		this.rate_person_dyb = rate_person_dyb;
	}

	public void setRate_person_wyb(String rate_person_wyb) {
		this.rate_person_wyb = rate_person_wyb;
	}

	public void setRate_person_yyb(String rate_person_yyb) {
		this.rate_person_yyb = rate_person_yyb;
	}

	public void setRate_person_zyb(String rate_person_zyb) {
		this.rate_person_zyb = rate_person_zyb;
	}
	
}

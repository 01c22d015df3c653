/*
 * Serializable base class holding result, result_msg and a data String. ResponseVipCost extends it
 * to add vip_rate, so changes to these three fields reach that subclass as well.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * 注册接口返回的基本数据 
 */
public class ResultRes implements Serializable{

	/**
	 * Explicit value; changing it stops earlier serialized ResultRes instances from deserializing.
	 */
	private static final long serialVersionUID = 2025261961976398081L;

	private String result;
	
	private String result_msg;
	
	private String  data;

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getResult() {
		return result;
	}

	public String getResult_msg() {
		return result_msg;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setResult_msg(String result_msg) {
		this.result_msg = result_msg;
	}
}

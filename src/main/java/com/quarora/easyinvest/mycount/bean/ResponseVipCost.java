/*
 * Extends ResultRes, so it carries result, result_msg and data plus one vip_rate String.
 */
package com.quarora.easyinvest.mycount.bean;

/**
 * 获取vip押金额度
 * 
 * 
 */
public class ResponseVipCost extends ResultRes {

	private String vip_rate;

	public String getVip_rate() {
		return vip_rate;
	}

	public void setVip_rate(String vip_rate) {
		this.vip_rate = vip_rate;
	}
	
}

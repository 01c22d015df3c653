/*
 * Serializable response carrying result and result_msg strings plus a risk_type code, each stored
 * and returned unchanged.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * 风险评测响应实体
 * 
 *
 */
public class RiskRes implements Serializable {

	/**
	 * Explicit value; changing it breaks deserializing RiskRes objects written earlier.
	 */
	private static final long serialVersionUID = -4215448906625796453L;
	
	/**
	 * 响应码
	 */
	private String result;
	
	/**
	 * BX 保守型 ZX 稳健型 WJ 温和型 JJ 进取型  JJ 激进型
	 * 
	 */
	private String risk_type;
	
	/**
	 * 返回消息
	 */
	private String result_msg;

	public String getResult() {
		return result;
	}

	public String getResult_msg() {
		return result_msg;
	}

	public String getRisk_type() {
		return risk_type;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setResult_msg(String result_msg) {
		this.result_msg = result_msg;
	}

	/**
	 * Accepts any string; nothing limits it to the codes listed on the field.
	 */
	public void setRisk_type(String risk_type) {
		this.risk_type = risk_type;
	}
	
}

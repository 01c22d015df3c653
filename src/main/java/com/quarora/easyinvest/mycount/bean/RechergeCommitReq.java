/*
 * Extends the recharge code request with verify_code, which can only be written through its
 * setter.
 */
package com.quarora.easyinvest.mycount.bean;

/**
 * 充值提交请求: 下单字段加短信验证码.
 */
public class RechergeCommitReq extends RechargeCodeReq {

	private static final long serialVersionUID = 2262726001795481175L;

	private String verify_code;

	public void setVerify_code(String verify_code) {
		this.verify_code = verify_code;
	}
}

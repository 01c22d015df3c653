/*
 * Request body pairing a phone number with a code; both are set-only strings, and PhoneAuthReq
 * reuses them unchanged.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * 校验手机验证码请求.
 */
public class RequestCheckVerification implements Serializable {

	private static final long serialVersionUID = -3920856340779592859L;

	private String phone;

	private String code;

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setCode(String code) {
		this.code = code;
	}
}

/*
 * Holds a single verify string that has a getter but no setter.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * 验证码: 以空对象请求, 响应带 verify.
 */
public class Captcha implements Serializable {

	private static final long serialVersionUID = -4228039418349454037L;

	private String verify;

	public String getVerify() {
		return verify;
	}
}

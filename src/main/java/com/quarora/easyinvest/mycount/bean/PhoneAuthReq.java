/*
 * Adds nothing to RequestCheckVerification and sends the same phone and code.
 */
package com.quarora.easyinvest.mycount.bean;

/**
 * 手机认证请求.
 */
public class PhoneAuthReq extends RequestCheckVerification {

	private static final long serialVersionUID = -724198460940124103L;
}

/*
 * Adds no fields to BankReq; it declares only a serial version.
 */
package com.quarora.easyinvest.mycount.bean;

/**
 * 设置默认或删除银行卡请求, 只带 b_id.
 */
public class DefaultBankReq extends BankReq {

	private static final long serialVersionUID = 4073261271193130167L;
}

/*
 * Pending repayment list request that reuses offset, limit and type from MyYybReq.
 */
package com.quarora.easyinvest.mycount.bean;

/**
 * 待收回款列表请求.
 */
public class WaitMoneyReq extends MyYybReq {

	private static final long serialVersionUID = -1961457471448574104L;
}

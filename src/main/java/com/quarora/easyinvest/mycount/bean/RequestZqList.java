package com.quarora.easyinvest.mycount.bean;

/**
 * 债权转让列表请求, type 为 assign/assigning/assigned.
 */
public class RequestZqList extends MyYybReq {

	private static final long serialVersionUID = -4560666687790019923L;
}

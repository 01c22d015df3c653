/*
 * Debt transfer hall request that inherits offset and limit unchanged.
 */
package com.quarora.easyinvest.mycount.bean;

/**
 * 债权转让大厅列表请求.
 */
public class DebtHallReq extends DybWaitMoneyReq {

	private static final long serialVersionUID = -1858569450965237812L;
}

package com.quarora.easyinvest.base;

/**
 * 交易类别
 * 
 */
public enum TradeType {
	/**
	 * 转易宝
	 */
	TRADETYPE_ZYB,

	/**
	 * 委易宝
	 */
	TRADETYPE_WYB,

	/**
	 * 月易宝
	 */
	TRADETYPE_YYB,

	/**
	 * 债权
	 */
	TRADETYPE_DEBT,
	/**
	 * 申请升级vip
	 */
	TRADETYPE_VIP,
	/**
	 * 提现
	 */
	TRADETYPE_GET_MONEY,
	/**
	 * 充值
	 */
	TRADETYPE_RECHARGE,
	/**
	 * 添加银行卡信息
	 */
	TRADETYPE_ADD_BARDCARD,
	TRADETYPE_GYB;

}

/*
 * Account asset summary: top-level balances are kept as strings, and each product line (efp,
 * winball, dyb, debt, assign_debt) has its own nested Asset. There are no setters, so values can
 * only be read once the object is filled, and callers must parse the amount strings themselves.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * 账户总资产的响应.
 */
public class UserAllSetRes implements Serializable {

	private static final long serialVersionUID = 2546518606438143129L;

	private String principal_money;

	private String freeze_money;

	private String apply_freeze_money;

	private String allAsset;

	private String investAsset;

	private String gyb_money;

	private String ryb_money;

	/**
	 * All five product fields share the Asset type, so each product reports the same two figures;
	 * a field that is never filled stays null.
	 */
	private Asset efp;

	private Asset winball;

	private Asset dyb;

	private Asset debt;

	private Asset assign_debt;

	public String getPrincipal_money() {
		return principal_money;
	}

	public String getFreeze_money() {
		return freeze_money;
	}

	public String getApply_freeze_money() {
		return apply_freeze_money;
	}

	public String getAllAsset() {
		return allAsset;
	}

	public String getInvestAsset() {
		return investAsset;
	}

	public String getGyb_money() {
		return gyb_money;
	}

	public String getRyb_money() {
		return ryb_money;
	}

	public Asset getEfp() {
		return efp;
	}

	public Asset getWinball() {
		return winball;
	}

	public Asset getDyb() {
		return dyb;
	}

	public Asset getDebt() {
		return debt;
	}

	public Asset getAssign_debt() {
		return assign_debt;
	}

	/**
	 * 一类产品的投资: 买入金额与已收本金.
	 */
	public static class Asset implements Serializable {

		private static final long serialVersionUID = -2818217679462782802L;

		/**
		 * Both amounts stay strings; no total or difference is computed here.
		 */
		private String buy_price;

		private String receive_principal;

		public String getBuy_price() {
			return buy_price;
		}

		public String getReceive_principal() {
			return receive_principal;
		}
	}
}

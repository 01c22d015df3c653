/*
 * Pending repayment response: rs lists each Recode, and allMoney holds the total as a string.
 * Neither has a setter, and getRs returns the list itself, so changes a caller makes to it change
 * this object.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 待收回款记录的响应: 回款列表 rs 和待收总额.
 */
public class WaitMoneyRecodeRes implements Serializable {

	private static final long serialVersionUID = 891197830978864074L;

	private ArrayList<Recode> rs;

	private String allMoney;

	public ArrayList<Recode> getRs() {
		return rs;
	}

	public String getAllMoney() {
		return allMoney;
	}

	/**
	 * 一笔待收回款.
	 */
	public static class Recode implements Serializable {

		private static final long serialVersionUID = 2717601750542351537L;

		/**
		 * project_left_terms and project_terms are counts stored as strings, next to the amount
		 * fields principal and benxi.
		 */
		private String project_left_terms;

		private String project_terms;

		private String principal;

		private String benxi;

		private String repay_time;

		public String getProject_left_terms() {
			return project_left_terms;
		}

		public String getProject_terms() {
			return project_terms;
		}

		public String getPrincipal() {
			return principal;
		}

		public String getBenxi() {
			return benxi;
		}

		public String getRepay_time() {
			return repay_time;
		}
	}
}

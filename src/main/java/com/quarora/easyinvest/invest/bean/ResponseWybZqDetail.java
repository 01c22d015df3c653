/*
 * Holds a response listing WybZqItem entries next to two overall totals, total_money and
 * receive_total_money. Each entry carries a debt id, a card number, a name and an amount, and
 * every amount is a string, so any sum or comparison needs parsing by the caller.
 */
package com.quarora.easyinvest.invest.bean;

import java.util.ArrayList;

public class ResponseWybZqDetail {

	/**
	 * Non-static inner class, so building one outside an instance method of ResponseWybZqDetail
	 * needs an enclosing instance, as in detail.new WybZqItem().
	 */
	public class WybZqItem {
		private String card_num;
		private String debt_id;
		private String debt_money;
		private String real_name;

		public String getCard_num() {
			return card_num;
		}

		public String getDebt_id() {
			return debt_id;
		}

		public String getDebt_money() {
			return debt_money;
		}

		public String getReal_name() {
			return real_name;
		}

		public void setCard_num(String card_num) {
			this.card_num = card_num;
		}

		public void setDebt_id(String debt_id) {
			this.debt_id = debt_id;
		}

		public void setDebt_money(String debt_money) {
			this.debt_money = debt_money;
		}

		public void setReal_name(String real_name) {
			this.real_name = real_name;
		}

	}

	private ArrayList<WybZqItem> debt_infos;
	private String receive_total_money;
	private String total_money;

	public ArrayList<WybZqItem> getDebt_infos() {
		return debt_infos;
	}

	public String getReceive_total_money() {
		return receive_total_money;
	}

	public String getTotal_money() {
		return total_money;
	}

	public void setDebt_infos(ArrayList<WybZqItem> debt_infos) {
		this.debt_infos = debt_infos;
	}

	public void setReceive_total_money(String receive_total_money) {
		this.receive_total_money = receive_total_money;
	}

	public void setTotal_money(String total_money) {
		this.total_money = total_money;
	}
}

/*
 * Holds a response listing YybHuikuanItem rows together with debt-level status, type, start term
 * and end term. Each row has a repay_term_num, principal, interest, debt_price, a status code and
 * message, a project_id and two time strings. All values are kept as strings and none are checked
 * or converted here, so ordering rows or summing amounts is left to the caller. YybHuikuanItem is
 * a non-static inner class, so it needs an enclosing ResponseYybHuikuan to be created.
 */
package com.quarora.easyinvest.invest.bean;

import java.util.ArrayList;

public class ResponseYybHuikuan {
	public class YybHuikuanItem {
		private String debt_price;
		private String interest;
		private String principal;
		private String project_id;
		/**
		 * repay_act_time and repay_time are separate strings; nothing here relates them or parses
		 * either as a date.
		 */
		private String repay_act_time;
		/**
		 * repay_status and repay_status_msg are set independently, so nothing keeps the message in
		 * step with the code.
		 */
		private String repay_status;
		private String repay_status_msg;
		private String repay_term_num;
		private String repay_time;

		public String getDebt_price() {
			return debt_price;
		}

		public String getInterest() {
			return interest;
		}

		public String getPrincipal() {
			return principal;
		}

		public String getProject_id() {
			return project_id;
		}

		public String getRepay_act_time() {
			return repay_act_time;
		}

		public String getRepay_status() {
			return repay_status;
		}

		public String getRepay_status_msg() {
			return repay_status_msg;
		}

		public String getRepay_term_num() {
			return repay_term_num;
		}

		public String getRepay_time() {
			return repay_time;
		}

		public void setDebt_price(String debt_price) {
			this.debt_price = debt_price;
		}

		public void setInterest(String interest) {
			this.interest = interest;
		}

		public void setPrincipal(String principal) {
			this.principal = principal;
		}

		public void setProject_id(String project_id) {
			this.project_id = project_id;
		}

		public void setRepay_act_time(String repay_act_time) {
			this.repay_act_time = repay_act_time;
		}

		public void setRepay_status(String repay_status) {
			this.repay_status = repay_status;
		}

		public void setRepay_status_msg(String repay_status_msg) {
			this.repay_status_msg = repay_status_msg;
		}

		public void setRepay_term_num(String repay_term_num) {
			this.repay_term_num = repay_term_num;
		}

		public void setRepay_time(String repay_time) {
			this.repay_time = repay_time;
		}

	}

	private ArrayList<YybHuikuanItem> data;
	private String debt_status;
	private String debt_type;
	/**
	 * start_term and end_term are text, so comparing them as strings puts "10" before "9"; parse
	 * them before any numeric comparison.
	 */
	private String end_term;
	private String start_term;

	public ArrayList<YybHuikuanItem> getData() {
		return data;
	}

	public String getDebt_status() {
		return debt_status;
	}

	public String getDebt_type() {
		return debt_type;
	}

	public String getEnd_term() {
		return end_term;
	}

	public String getStart_term() {
		return start_term;
	}

	public void setData(ArrayList<YybHuikuanItem> data) {
		this.data = data;
	}

	public void setDebt_status(String debt_status) {
		this.debt_status = debt_status;
	}

	public void setDebt_type(String debt_type) {
		this.debt_type = debt_type;
	}

	public void setEnd_term(String end_term) {
		this.end_term = end_term;
	}

	public void setStart_term(String start_term) {
		this.start_term = start_term;
	}
}

/*
 * Holds a response whose data is a list of YybTouziItem order rows. Each row carries money,
 * progress, time, type, plan name, project id and user name as strings. YybTouziItem is a
 * non-static inner class, so it needs an enclosing ResponseYybTouzi to be built.
 */
package com.quarora.easyinvest.invest.bean;

import java.util.ArrayList;

public class ResponseYybTouzi {

	public class YybTouziItem {
		private String order_money;
		private String order_progress;
		private String order_time;
		private String order_type;
		/**
		 * Plan_name starts with a capital letter, unlike the other fields, yet its accessors are
		 * getPlan_name and setPlan_name.
		 */
		private String Plan_name;
		private String project_id;
		private String user_name;

		public String getOrder_money() {
			return order_money;
		}

		public String getOrder_progress() {
			return order_progress;
		}

		public String getOrder_time() {
			return order_time;
		}

		public String getOrder_type() {
			return order_type;
		}

		public String getPlan_name() {
			return Plan_name;
		}

		public String getProject_id() {
			return project_id;
		}

		public String getUser_name() {
			return user_name;
		}

		public void setOrder_money(String order_money) {
			this.order_money = order_money;
		}

		public void setOrder_progress(String order_progress) {
			this.order_progress = order_progress;
		}

		public void setOrder_time(String order_time) {
			this.order_time = order_time;
		}

		public void setOrder_type(String order_type) {
			this.order_type = order_type;
		}

		public void setPlan_name(String plan_name) {
			// The parameter is lower-case plan_name, so it does not shadow Plan_name and the
			// assignment needs no this prefix.
			Plan_name = plan_name;
		}

		public void setProject_id(String project_id) {
			this.project_id = project_id;
		}

		public void setUser_name(String user_name) {
			this.user_name = user_name;
		}
	}

	private ArrayList<YybTouziItem> data;

	public ArrayList<YybTouziItem> getData() {
		return data;
	}

	public void setData(ArrayList<YybTouziItem> data) {
		this.data = data;
	}
}

/*
 * Holds a response whose data pairs a list of GybRengouItem entries with an OrderInfo of totals.
 * GybBuyRecord and OrderInfo are non-static inner classes, so building them directly needs an
 * enclosing instance, as in outer.new GybBuyRecord().
 */
package com.quarora.easyinvest.invest.bean;

import java.util.ArrayList;

public class ResponseGybRenGou {
	public class GybBuyRecord {

		public class OrderInfo {
			/**
			 * Totals stay as text, so callers parse them before any arithmetic, and null here
			 * means the value was never set.
			 */
			private String total_money;
			private String total_person_num;

			public String getTotal_money() {
				return total_money;
			}

			public String getTotal_person_num() {
				return total_person_num;
			}

			public void setTotal_money(String total_money) {
				this.total_money = total_money;
			}

			public void setTotal_person_num(String total_person_num) {
				this.total_person_num = total_person_num;
			}

		}

		private ArrayList<GybRengouItem> gyb_order;
		private OrderInfo order_info;

		public ArrayList<GybRengouItem> getGyb_order() {
			return gyb_order;
		}

		public OrderInfo getOrder_info() {
			return order_info;
		}

		public void setGyb_order(ArrayList<GybRengouItem> gyb_order) {
			this.gyb_order = gyb_order;
		}

		public void setOrder_info(OrderInfo order_info) {
			this.order_info = order_info;
		}

	}

	private GybBuyRecord data;

	public GybBuyRecord getData() {
		return data;
	}

	public void setData(GybBuyRecord data) {
		this.data = data;
	}

}

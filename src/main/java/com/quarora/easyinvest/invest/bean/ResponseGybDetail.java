/*
 * Pairs a server_time string with a data wrapper whose single field is a GybItem, so the item is
 * reached through getData().getGyb_info() and either step may return null until set.
 */
package com.quarora.easyinvest.invest.bean;

public class ResponseGybDetail {

	/**
	 * Non-static inner class, so creating one needs an enclosing ResponseGybDetail, as in
	 * response.new GybDetailInfo().
	 */
	public class GybDetailInfo {
		private GybItem gyb_info;

		public GybItem getGyb_info() {
			return gyb_info;
		}

		public void setGyb_info(GybItem gyb_info) {
			this.gyb_info = gyb_info;
		}

	}

	private GybDetailInfo data;
	private String server_time;

	public GybDetailInfo getData() {
		return data;
	}

	public String getServer_time() {
		return server_time;
	}

	public void setData(GybDetailInfo data) {
		this.data = data;
	}

	public void setServer_time(String server_time) {
		this.server_time = server_time;
	}
}

/*
 * Wraps one DybItem as data alongside the server_time string; either field stays null when not
 * set.
 */
package com.quarora.easyinvest.invest.bean;

public class ResponseDybDetail {
	private DybItem data;
	private String server_time;
	public DybItem getData() {
		return data;
	}
	public String getServer_time() {
		return server_time;
	}
	public void setData(DybItem data) {
		this.data = data;
	}
	public void setServer_time(String server_time) {
		this.server_time = server_time;
	}
	
}

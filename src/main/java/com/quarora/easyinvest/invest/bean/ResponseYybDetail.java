/*
 * Pairs a WybItem payload with a server_time string, both null until their setters run.
 */
package com.quarora.easyinvest.invest.bean;

public class ResponseYybDetail {
	private WybItem data;
	private String server_time;

	public WybItem getData() {
		return data;
	}

	public String getServer_time() {
		return server_time;
	}

	public void setData(WybItem data) {
		this.data = data;
	}

	public void setServer_time(String server_time) {
		this.server_time = server_time;
	}

}

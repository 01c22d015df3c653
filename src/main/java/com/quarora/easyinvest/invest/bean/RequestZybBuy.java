/*
 * Purchase request keyed by efp_id, with money, earnings_type, rfb and rid. It shares money, rfb
 * and rid with RequestYybBuy but uses efp_id in place of project_id and adds earnings_type. Values
 * are stored unchecked.
 */
package com.quarora.easyinvest.invest.bean;

public class RequestZybBuy {

	private String earnings_type;
	private String efp_id;
	private String money;
	private String rfb;
	private String rid;
	public String getEarnings_type() {
		return earnings_type;
	}
	public String getEfp_id() {
		return efp_id;
	}
	public String getMoney() {
		return money;
	}
	public String getRfb() {
		return rfb;
	}
	public String getRid() {
		return rid;
	}
	public void setEarnings_type(String earnings_type) {
		this.earnings_type = earnings_type;
	}
	public void setEfp_id(String efp_id) {
		this.efp_id = efp_id;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public void setRfb(String rfb) {
		this.rfb = rfb;
	}
	public void setRid(String rid) {
		this.rid = rid;
	}

}

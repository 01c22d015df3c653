/*
 * Holds four strings, ac_id, bind, money and rfb; RybTurnInData nests it beside a RybInfo, and
 * toString lists all four.
 */
package com.quarora.easyinvest.invest.bean;

import java.io.Serializable;

public class RybUserCountInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String ac_id;
	private String bind;
	private String money;
	private String rfb;

	public RybUserCountInfo() {
		super();
	}

	public String getAc_id() {
		return ac_id;
	}

	public String getBind() {
		return bind;
	}

	public String getMoney() {
		return money;
	}

	public String getRfb() {
		return rfb;
	}

	public void setAc_id(String ac_id) {
		this.ac_id = ac_id;
	}

	public void setBind(String bind) {
		this.bind = bind;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setRfb(String rfb) {
		this.rfb = rfb;
	}

	/**
	 * With nothing set it prints RybUserCountInfo [ac_id=null, bind=null, money=null, rfb=null],
	 * because concatenation renders null as text.
	 */
	@Override
	public String toString() {
		return "RybUserCountInfo [ac_id=" + ac_id + ", bind=" + bind + ", money=" + money + ", rfb=" + rfb + "]";
	}

}

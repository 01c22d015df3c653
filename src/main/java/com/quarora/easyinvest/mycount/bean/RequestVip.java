package com.quarora.easyinvest.mycount.bean;

public class RequestVip {

	/**
	 * The payment password is kept as a plain string; nothing here masks or clears it.
	 */
	private String pay_passwd;

	public String getPay_passwd() {
		return pay_passwd;
	}

	public void setPay_passwd(String pay_passwd) {
		this.pay_passwd = pay_passwd;
	}
	
}

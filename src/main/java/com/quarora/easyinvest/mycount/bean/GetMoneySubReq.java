/*
 * Request bean carrying an id, a free code, the payment password and two money amounts, all as
 * strings.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class GetMoneySubReq implements Serializable {

	private static final long serialVersionUID = 54959976831058075L;
	private String b_id ;
	private String free_code ;//	体验金
	private String pay_passwd ;
	/**
	 * user_real_money and user_sub_money are stored as two separate amounts, and this class does
	 * no arithmetic with either one.
	 */
	private String user_real_money ;
	private String user_sub_money ;

	
	
	public String getB_id() {
		return b_id;
	}

	public String getFree_code() {
		return free_code;
	}

	public String getPay_passwd() {
		return pay_passwd;
	}

	public String getUser_real_money() {
		return user_real_money;
	}

	public String getUser_sub_money() {
		return user_sub_money;
	}

	public void setB_id(String b_id) {
		this.b_id = b_id;
	}

	public void setFree_code(String free_code) {
		this.free_code = free_code;
	}

	public void setPay_passwd(String pay_passwd) {
		this.pay_passwd = pay_passwd;
	}

	public void setUser_real_money(String user_real_money) {
		this.user_real_money = user_real_money;
	}

	public void setUser_sub_money(String user_sub_money) {
		this.user_sub_money = user_sub_money;
	}

	
	
	
}

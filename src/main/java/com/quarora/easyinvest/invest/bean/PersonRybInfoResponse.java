/*
 * Serializable response whose data wraps a RybInfo and a UserDebt. Data's toString prints both
 * through their own toString, and either can be null if never set.
 */
package com.quarora.easyinvest.invest.bean;

import java.io.Serializable;

public class PersonRybInfoResponse implements Serializable{
	private static final long serialVersionUID = 1L;
	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	/**
	 * This is a non-static inner class, so creating a Data directly requires an enclosing
	 * PersonRybInfoResponse instance.
	 */
	public class Data implements Serializable{
		private static final long serialVersionUID = 1L;
		private RybInfo ryb_info;
		private UserDebt user_debt;
		
		public RybInfo getRyb_info() {
			return ryb_info;
		}
		public UserDebt getUser_debt() {
			return user_debt;
		}
		public void setRyb_info(RybInfo ryb_info) {
			this.ryb_info = ryb_info;
		}
		public void setUser_debt(UserDebt user_debt) {
			this.user_debt = user_debt;
		}
		@Override
		public String toString() {
			return "Data [ryb_info=" + ryb_info + ", user_debt=" + user_debt + "]";
		}
	}

}

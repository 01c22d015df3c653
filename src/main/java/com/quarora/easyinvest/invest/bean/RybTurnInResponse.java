/*
 * Wraps a RybTurnInData that pairs a RybUserCountInfo with a RybInfo. Each level's toString calls
 * the toString of the level inside it, so printing the response prints everything it contains.
 */
package com.quarora.easyinvest.invest.bean;

import java.io.Serializable;

public class RybTurnInResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * As a non-static inner class, RybTurnInData keeps a hidden reference to its enclosing
	 * RybTurnInResponse, so serializing it on its own also writes that response.
	 */
	public class RybTurnInData implements Serializable {
		private static final long serialVersionUID = 1L;
		private RybUserCountInfo account_info;
		private RybInfo ryb_info;

		public RybTurnInData() {
			super();
		}

		public RybUserCountInfo getAccount_info() {
			return account_info;
		}

		public RybInfo getRyb_info() {
			return ryb_info;
		}

		public void setAccount_info(RybUserCountInfo account_info) {
			this.account_info = account_info;
		}

		public void setRyb_info(RybInfo ryb_info) {
			this.ryb_info = ryb_info;
		}

		@Override
		public String toString() {
			return "RybTurnInData [account_info=" + account_info + ", ryb_info=" + ryb_info + "]";
		}

	}
	private RybTurnInData data;

	public RybTurnInData getData() {
		return data;
	}

	public void setData(RybTurnInData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "RybTurnInResponse [data=" + data + "]";
	}

	
}

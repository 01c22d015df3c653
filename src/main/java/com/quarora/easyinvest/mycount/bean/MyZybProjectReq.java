/*
 * Carries the parameters of a project query as strings. The account_config_id matches the field of
 * the same name in MyZybBean, and the limit, offset and type values sit alongside it. Nothing here
 * checks or converts the values; each getter returns exactly what its setter last stored, or null.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class MyZybProjectReq implements Serializable {

	private static final long serialVersionUID = -7327655081605463810L;

	private String account_config_id;

	private String limit;

	private String offset;

	private String type;

	public String getAccount_config_id() {
		return account_config_id;
	}

	public String getLimit() {
		return limit;
	}

	public String getOffset() {
		return offset;
	}

	public String getType() {
		return type;
	}

	public void setAccount_config_id(String account_config_id) {
		this.account_config_id = account_config_id;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}

	public void setOffset(String offset) {
		this.offset = offset;
	}

	public void setType(String type) {
		this.type = type;
	}
}

/*
 * Collects six personal profile strings into one serializable object with plain getters and
 * setters and no checks, so empty or null values pass through as given. Field names are used as
 * they stand, in underscore form, and the accessors mirror them, for example getCompany_add for
 * company_add. Renaming a field changes its Java serialization form and any mapping keyed on field
 * names, so rename the accessors with it.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class PersonInfoReq implements Serializable {

	private static final long serialVersionUID = 8066708103981232126L;

	private String company_add;
	private String income_level;
	private String marry_type;
	private String risk_type;
	private String user_address;
	private String user_sex;

	public String getCompany_add() {
		return company_add;
	}

	public String getIncome_level() {
		return income_level;
	}

	public String getMarry_type() {
		return marry_type;
	}

	public String getRisk_type() {
		return risk_type;
	}

	public String getUser_address() {
		return user_address;
	}

	public String getUser_sex() {
		return user_sex;
	}

	public void setCompany_add(String company_add) {
		this.company_add = company_add;
	}

	public void setIncome_level(String income_level) {
		this.income_level = income_level;
	}

	public void setMarry_type(String marry_type) {
		this.marry_type = marry_type;
	}

	public void setRisk_type(String risk_type) {
		this.risk_type = risk_type;
	}

	public void setUser_address(String user_address) {
		this.user_address = user_address;
	}

	public void setUser_sex(String user_sex) {
		this.user_sex = user_sex;
	}
}

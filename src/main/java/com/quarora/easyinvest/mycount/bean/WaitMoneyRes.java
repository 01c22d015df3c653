/*
 * Carries eight text values as a serializable bean: a base interest and principal plus three
 * numbered variants of each, each read and written only through its own getter and setter. No
 * value is parsed, checked or derived here, so whatever text is set comes back unchanged, and a
 * value never set reads as null.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * 自定义对象
 *
 */
public class WaitMoneyRes implements Serializable {
	/**
	 * Fixed version number for Java serialization; changing it makes instances serialized under
	 * the old number fail to deserialize.
	 */
	private static final long serialVersionUID = -2536272601574254625L;

	private String interest;
	private String interest_1;
	private String interest_2;
	private String interest_3;
	private String principal;
	private String principal_1;
	private String principal_2;
	private String principal_3;

	public String getInterest() {
		return interest;
	}
	public String getInterest_1() {
		return interest_1;
	}
	public String getInterest_2() {
		return interest_2;
	}
	public String getInterest_3() {
		return interest_3;
	}
	public String getPrincipal() {
		return principal;
	}
	public String getPrincipal_1() {
		return principal_1;
	}
	public String getPrincipal_2() {
		return principal_2;
	}
	public String getPrincipal_3() {
		return principal_3;
	}
	public void setInterest(String interest) {
		this.interest = interest;
	}
	public void setInterest_1(String interest_1) {
		this.interest_1 = interest_1;
	}
	public void setInterest_2(String interest_2) {
		this.interest_2 = interest_2;
	}
	public void setInterest_3(String interest_3) {
		this.interest_3 = interest_3;
	}
	public void setPrincipal(String principal) {
		this.principal = principal;
	}
	public void setPrincipal_1(String principal_1) {
		this.principal_1 = principal_1;
	}
	public void setPrincipal_2(String principal_2) {
		this.principal_2 = principal_2;
	}
	public void setPrincipal_3(String principal_3) {
		this.principal_3 = principal_3;
	}

}

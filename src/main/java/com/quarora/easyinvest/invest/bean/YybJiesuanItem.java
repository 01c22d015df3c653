/*
 * Holds one repayment entry for a project as eight text fields, covering term number, times,
 * principal, interest, status and a status message, with plain getters and setters that neither
 * parse nor check values.
 */
package com.quarora.easyinvest.invest.bean;

import java.io.Serializable;

public class YybJiesuanItem implements Serializable{
	/**
	 * This explicit non-default ID must stay the same for previously serialized instances to
	 * deserialize; changing it makes them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 553593479800816072L;
	private String project_id;
	private String repay_act_time;
	private String repay_interest;
	private String repay_principal;
	private String repay_status;
	/**
	 * repay_term_num is a string, so sorting entries by it compares text, where 10 sorts before 2.
	 */
	private String repay_term_num;
	private String repay_time;
	private String status_msg;
	public String getProject_id() {
		return project_id;
	}
	public String getRepay_act_time() {
		return repay_act_time;
	}
	public String getRepay_interest() {
		return repay_interest;
	}
	public String getRepay_principal() {
		return repay_principal;
	}
	public String getRepay_status() {
		return repay_status;
	}
	public String getRepay_term_num() {
		return repay_term_num;
	}
	public String getRepay_time() {
		return repay_time;
	}
	public String getStatus_msg() {
		return status_msg;
	}
	public void setProject_id(String project_id) {
		this.project_id = project_id;
	}
	public void setRepay_act_time(String repay_act_time) {
		this.repay_act_time = repay_act_time;
	}
	public void setRepay_interest(String repay_interest) {
		this.repay_interest = repay_interest;
	}
	public void setRepay_principal(String repay_principal) {
		this.repay_principal = repay_principal;
	}
	public void setRepay_status(String repay_status) {
		this.repay_status = repay_status;
	}
	public void setRepay_term_num(String repay_term_num) {
		this.repay_term_num = repay_term_num;
	}
	public void setRepay_time(String repay_time) {
		this.repay_time = repay_time;
	}
	public void setStatus_msg(String status_msg) {
		this.status_msg = status_msg;
	}
	
	
}

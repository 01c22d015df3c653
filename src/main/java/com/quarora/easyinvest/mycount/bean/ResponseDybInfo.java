/*
 * Serializable holder of String values in three blocks. The first is total_sub_dyb with sub_dyb_6,
 * sub_dyb_3 and sub_dyb_1. The second is the tender, interest, repay and exit totals with
 * avg_rate. The third is holding_num with exit_numy. Each block of fields sits next to its own
 * getters and setters. No value is computed from another; for example, total_sub_dyb is not
 * recomputed from the three sub_dyb_* values.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class ResponseDybInfo implements Serializable {

	/**
	 * Fixed at 1L; changing it breaks reading earlier serialized instances.
	 */
	private static final long serialVersionUID = 1L;
	
	private String total_sub_dyb;

	public String getTotal_sub_dyb() {
		return total_sub_dyb;
	}

	public void setTotal_sub_dyb(String total_sub_dyb) {
		this.total_sub_dyb = total_sub_dyb;
	}
	
	//尚需投资金额
	private String sub_dyb_6;
	
	//尚需回款金额
	private String sub_dyb_3;
	
	//尚需兑换金额
	private String sub_dyb_1;

	public String getSub_dyb_6() {
		return sub_dyb_6;
	}

	public String getSub_dyb_3() {
		return sub_dyb_3;
	}

	public String getSub_dyb_1() {
		return sub_dyb_1;
	}

	public void setSub_dyb_6(String sub_dyb_6) {
		this.sub_dyb_6 = sub_dyb_6;
	}

	public void setSub_dyb_3(String sub_dyb_3) {
		this.sub_dyb_3 = sub_dyb_3;
	}

	public void setSub_dyb_1(String sub_dyb_1) {
		this.sub_dyb_1 = sub_dyb_1;
	}

	/**
	 * Inner, non-static class with no members. Any instance needs an enclosing ResponseDybInfo,
	 * and the class does not itself implement Serializable.
	 */
	public class SubDyb {
	}
	
	/**
	 * Start of the second block of five values, which is unrelated in code to the sub_dyb_* values
	 * above.
	 */
	private String total_tender_amount;

	private String total_interest;

	private String total_repay_amount;
	
	private String total_exit_amount;

	private String avg_rate;

	public String getTotal_tender_amount() {
		return total_tender_amount;
	}

	public String getTotal_interest() {
		return total_interest;
	}

	public String getTotal_repay_amount() {
		return total_repay_amount;
	}

	public String getTotal_exit_amount() {
		return total_exit_amount;
	}

	public String getAvg_rate() {
		return avg_rate;
	}

	public void setTotal_tender_amount(String total_tender_amount) {
		this.total_tender_amount = total_tender_amount;
	}

	public void setTotal_interest(String total_interest) {
		this.total_interest = total_interest;
	}

	public void setTotal_repay_amount(String total_repay_amount) {
		this.total_repay_amount = total_repay_amount;
	}

	public void setTotal_exit_amount(String total_exit_amount) {
		this.total_exit_amount = total_exit_amount;
	}

	public void setAvg_rate(String avg_rate) {
		this.avg_rate = avg_rate;
	}
	
	private String holding_num;
	
	private String exit_numy;

	public String getHolding_num() {
		return holding_num;
	}

	public String getExit_numy() {
		return exit_numy;
	}

	public void setHolding_num(String holding_num) {
		this.holding_num = holding_num;
	}

	public void setExit_numy(String exit_numy) {
		this.exit_numy = exit_numy;
	}


}

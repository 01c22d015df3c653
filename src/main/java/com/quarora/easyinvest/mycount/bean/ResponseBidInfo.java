/*
 * Serializable holder of investment summary values, each a String stored as given. They are the
 * amounts inv_account_all, inv_wait, inv_interest, inv_rate and inv_receive, plus done, holding,
 * inv_all and bidding. Getters and setters are interleaved rather than grouped, but each of the
 * nine fields has exactly one of each.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * 投资信息（已投资，待收益，待收本息）
 *
 */
public class ResponseBidInfo implements Serializable{

	/**
	 * Fixed at 1L; altering it stops earlier serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 1L;
	
	//全部投资
	private String inv_account_all;
	
	//待收本息
	private String inv_wait;
	
	//累积收益
	private String inv_interest;
	
	//年化获益
	private String inv_rate;
	
	//累积已收款项
	private String inv_receive;
	
	//投资的项目
	private String done;
	
	//表示持有中
	private String holding;
	
	/**
	 * Nothing here ties inv_all to inv_account_all; each holds only what its own setter stored.
	 */
	private String inv_all;
	
	private String bidding;

	public String getDone() {
		return done;
	}

	public String getBidding() {
		return bidding;
	}

	public void setBidding(String bidding) {
		this.bidding = bidding;
	}

	public String getHolding() {
		return holding;
	}

	public String getInv_all() {
		return inv_all;
	}

	public String getInv_account_all() {
		return inv_account_all;
	}

	public String getInv_wait() {
		return inv_wait;
	}
	

	public void setInv_all(String inv_all) {
		this.inv_all = inv_all;
	}

	public void setInv_account_all(String inv_account_all) {
		this.inv_account_all = inv_account_all;
	}

	public void setInv_wait(String inv_wait) {
		this.inv_wait = inv_wait;
	}

	public void setDone(String done) {
		this.done = done;
	}

	public String getInv_interest() {
		return inv_interest;
	}
	

	public String getInv_rate() {
		return inv_rate;
	}
	

	public String getInv_receive() {
		return inv_receive;
	}
	

	public void setInv_interest(String inv_interest) {
		this.inv_interest = inv_interest;
	}
	

	public void setInv_rate(String inv_rate) {
		this.inv_rate = inv_rate;
	}
	

	public void setInv_receive(String inv_receive) {
		this.inv_receive = inv_receive;
	}
	
	public void setHolding(String holding) {
		this.holding = holding;
	}
}

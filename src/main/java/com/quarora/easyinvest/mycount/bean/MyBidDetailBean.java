/*
 * Detail of one bid in the user's investment list. It holds the project's id, name, term in days,
 * rate and real money, the amount invested, the totals received and still due, and the latest
 * receipt time. It also holds created, time and type strings. Every field is a string kept exactly
 * as set, and no amount is parsed, summed or compared here, so callers format and check the values
 * themselves.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * 
 * 我的投资 某个bid的详情 类型购实体类
 */
public class MyBidDetailBean implements Serializable {
    private static final long serialVersionUID = -9193740333549615677L;

    private String created;
    private String investMoney;
    private String lastestReceivedMoneyTime;
    private String projectID;
    private String projectName;
    private String project_days;
    private String project_rate;
    private String project_real_money;
    private String receivedTotalMoney;
    private String shouldReceivedMoney;
    /**
     * time and created are separate strings, and neither one is derived from the other here.
     */
    private String time;
    private String type;

    /**
     * Held as a string, so a caller that needs a numeric position must parse it. Nothing here
     * keeps it in step if the list is reordered.
     */
    private String whichIndex;// 放本item在列表中的位置

    public String getCreated() {
	return created;
    }

    public String getInvestMoney() {
	return investMoney;
    }

    public String getLastestReceivedMoneyTime() {
	return lastestReceivedMoneyTime;
    }

    public String getProjectID() {
	return projectID;
    }

    public String getProjectName() {
	return projectName;
    }

    public String getProject_days() {
	return project_days;
    }

    public String getProject_rate() {
	return project_rate;
    }

    public String getProject_real_money() {
	return project_real_money;
    }

    public String getReceivedTotalMoney() {
	return receivedTotalMoney;
    }

    public String getShouldReceivedMoney() {
	return shouldReceivedMoney;
    }

    public String getTime() {
	return time;
    }

    public String getType() {
	return type;
    }

    public String getWhichIndex() {
	return whichIndex;
    }

    public void setCreated(String created) {
	this.created = created;
    }

    public void setInvestMoney(String investMoney) {
	this.investMoney = investMoney;
    }

    public void setLastestReceivedMoneyTime(String lastestReceivedMoneyTime) {
	this.lastestReceivedMoneyTime = lastestReceivedMoneyTime;
    }

    public void setProjectID(String projectID) {
	this.projectID = projectID;
    }

    public void setProjectName(String projectName) {
	this.projectName = projectName;
    }

    public void setProject_days(String project_days) {
	this.project_days = project_days;
    }

    public void setProject_rate(String project_rate) {
	this.project_rate = project_rate;
    }

    public void setProject_real_money(String project_real_money) {
	this.project_real_money = project_real_money;
    }

    public void setReceivedTotalMoney(String receivedTotalMoney) {
	this.receivedTotalMoney = receivedTotalMoney;
    }

    public void setShouldReceivedMoney(String shouldReceivedMoney) {
	this.shouldReceivedMoney = shouldReceivedMoney;
    }

    public void setTime(String time) {
	this.time = time;
    }

    public void setType(String type) {
	this.type = type;
    }

    public void setWhichIndex(String whichIndex) {
	this.whichIndex = whichIndex;
    }

}

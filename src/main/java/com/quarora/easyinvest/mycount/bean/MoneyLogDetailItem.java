/*
 * One row of the money change log. It holds when the change happened, the income and paid-out
 * amounts, the balance left afterwards, the log type with its display string, a message and the
 * user id. Every value is stored as the string it was given.
 */
package com.quarora.easyinvest.mycount.bean;

/**
 * 资金日志 左右 列item
 *
 */
public class MoneyLogDetailItem  {
    private String created;
    private String income_money;
    private String log_type; // 日志类型
    private String msg;
    private String pay_money;
    /**
     * The balance is stored as given, and nothing here checks it against the income and paid-out
     * amounts.
     */
    private String surplus_money;
    private String type_string;
    private String user_id;

    public String getCreated() {
	return created;
    }

    public String getIncome_money() {
	return income_money;
    }

    public String getLog_type() {
	return log_type;
    }

    public String getMsg() {
	return msg;
    }

    public String getPay_money() {
	return pay_money;
    }

    public String getSurplus_money() {
	return surplus_money;
    }

    public String getType_string() {
	return type_string;
    }

    public String getUser_id() {
	return user_id;
    }

    public void setCreated(String created) {
	this.created = created;
    }

    public void setIncome_money(String income_money) {
	this.income_money = income_money;
    }

    public void setLog_type(String log_type) {
	this.log_type = log_type;
    }

    public void setMsg(String msg) {
	this.msg = msg;
    }

    public void setPay_money(String pay_money) {
	this.pay_money = pay_money;
    }

    public void setSurplus_money(String surplus_money) {
	this.surplus_money = surplus_money;
    }

    public void setType_string(String type_string) {
	this.type_string = type_string;
    }

    public void setUser_id(String user_id) {
	this.user_id = user_id;
    }

}

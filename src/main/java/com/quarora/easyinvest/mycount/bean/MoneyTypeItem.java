/*
 * One choosable log type used to filter the money log, pairing a type id with its display string.
 */
package com.quarora.easyinvest.mycount.bean;

/**
 * 资金变动日志中 查询日志类型的选择结果的item
 *
 */
public class MoneyTypeItem {

	private String log_type_id;
	
	private String log_type_string;

	public String getLog_type_id() {
		return log_type_id;
	}

	public String getLog_type_string() {
		return log_type_string;
	}

	public void setLog_type_id(String log_type_id) {
		this.log_type_id = log_type_id;
	}

	public void setLog_type_string(String log_type_string) {
		this.log_type_string = log_type_string;
	}
	
	
	
}

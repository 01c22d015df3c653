/*
 * One join record in the user's plan, giving the project id and name, the amount joined, the match
 * and exit times, and a status. All values are strings stored as given.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * 我的定盈宝 加入明细
 *
 */
public class MyDybItemDetail implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * exit_time and match_time are independent strings, and no order between them is enforced
	 * here.
	 */
	private String exit_time;// 退出时间
	private String join_money;// 加入金额
	private String match_time;// 匹配时间
	private String project_id;
	private String project_name;// 定盈宝项目名称
	/**
	 * The status is the raw string, and this class does not map it to a label.
	 */
	private String status;// 状态
	
	public String getExit_time() {
		return exit_time;
	}
	public String getJoin_money() {
		return join_money;
	}
	public String getMatch_time() {
		return match_time;
	}
	public String getProject_id() {
		return project_id;
	}
	public String getProject_name() {
		return project_name;
	}
	public String getStatus() {
		return status;
	}
	public void setExit_time(String exit_time) {
		this.exit_time = exit_time;
	}
	public void setJoin_money(String join_money) {
		this.join_money = join_money;
	}
	public void setMatch_time(String match_time) {
		this.match_time = match_time;
	}
	public void setProject_id(String project_id) {
		this.project_id = project_id;
	}
	public void setProject_name(String project_name) {
		this.project_name = project_name;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	

}

/*
 * Holds five request values (limit, p, r_type, status and project_id) as Strings behind plain
 * getters and setters. Nothing is parsed or checked, so numeric-looking values such as limit
 * travel as text. Any field whose setter was never called reads as null.
 */
package com.quarora.easyinvest.mycount.bean;

/**
 * 红包Request实体 
 * @ClassName: RequestHongbao 
 * 
 */
public class RequestHongbao {

	private String limit;
	
	private String p;
	
	private String r_type;

	private String status;
	
	public String getLimit() {
		return limit;
	}

	public String getP() {
		return p;
	}

	public String getR_type() {
		return r_type;
	}

	public String getStatus() {
		return status;
	}
	
	public void setLimit(String limit) {
		this.limit = limit;
	}

	public void setP(String p) {
		this.p = p;
	}

	public void setR_type(String r_type) {
		this.r_type = r_type;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	private String project_id;

	public String getProject_id() {
		return project_id;
	}

	public void setProject_id(String project_id) {
		this.project_id = project_id;
	}
	
	

	
	
	
	
}

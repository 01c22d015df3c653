/*
 * One code record holding the code string, its status, the owning user, an outside id, and created
 * and updated times. All of these are plain strings read and written through simple accessors.
 */
package com.quarora.easyinvest.mycount.bean;

/**
 * Unlike most beans in this package, it does not implement Serializable, so it cannot be passed
 * where a Serializable is required.
 */
public class FreeCashCode {

	private String code_no;
	private String code_status;
	private String created;
	private String id;
	private String out_id;
	private String updated;
	private String user_id;
	
	public String getCode_no() {
		return code_no;
	}
	public String getCode_status() {
		return code_status;
	}
	public String getCreated() {
		return created;
	}
	public String getId() {
		return id;
	}
	public String getOut_id() {
		return out_id;
	}
	public String getUpdated() {
		return updated;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setCode_no(String code_no) {
		this.code_no = code_no;
	}
	public void setCode_status(String code_status) {
		this.code_status = code_status;
	}
	public void setCreated(String created) {
		this.created = created;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setOut_id(String out_id) {
		this.out_id = out_id;
	}
	public void setUpdated(String updated) {
		this.updated = updated;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	
	
}

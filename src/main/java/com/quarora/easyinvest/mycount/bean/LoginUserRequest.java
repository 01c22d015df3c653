/*
 * Login request carrying the user name, password and verification code, plus optional push channel
 * id, push user id and device type. The three constructors fill more fields in turn, and
 * device_type is set only through its setter. Some accessor names differ from their fields:
 * getName and setName use username, while getCaptcha and setCaptcha use verify.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * 用户登录请求类
 */
public class LoginUserRequest implements Serializable {

	private static final long serialVersionUID = -4190636066288914082L;

	private String username; // 用户名

	private String password; // 密码
	
	private String verify ;// 验证码

	/**
	 * 推送的频道和用户ID
	 */
	private String push_channel_id;
	private String push_user_id;
	private String device_type ;//设备类型
	
	/**
	 * 缺省
	 */
	public LoginUserRequest() {
	}

	/**
	 * 构造函数2
	 * 
	 * @param name
	 * @param pwd
	 * @param cap
	 */
	public LoginUserRequest(String name, String pwd, String cap) {
		// This form leaves both push ids and device_type null.
		this.username = name;
		this.password = pwd;
		this.verify = cap ;
	}

	/**
	 * 构造函数3
	 * 
	 * @param name
	 * @param pwd
	 * @param cap
	 * @param channelId
	 * @param userId
	 */
	public LoginUserRequest(String name, String pwd, String cap, String channelId, String userId) {
		// device_type is still null after this constructor, so call setDevice_type when a device
		// type is needed.
		this.username = name;
		this.password = pwd;
		this.verify = cap ;
		this.push_channel_id = channelId;
		this.push_user_id = userId;
	}

	public String getCaptcha() {
		return verify;
	}
	
	public String getDevice_type() {
		return device_type;
	}

	public String getName() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public String getPush_channel_id() {
		return push_channel_id;
	}

	public String getPush_user_id() {
		return push_user_id;
	}

	public void setCaptcha(String captcha) {
		this.verify = captcha;
	}

	public void setDevice_type(String device_type) {
		this.device_type = device_type;
	}
	
	public void setName(String name) {
		this.username = name;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPush_channel_id(String push_channel_id) {
		this.push_channel_id = push_channel_id;
	}
	
	public void setPush_user_id(String push_user_id) {
		this.push_user_id = push_user_id;
	}
}

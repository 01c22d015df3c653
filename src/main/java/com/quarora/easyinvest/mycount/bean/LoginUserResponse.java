/*
 * Holds one UserInfo in user_info, which can be read but not set from outside.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * 登录与用户信息的响应.
 */
public class LoginUserResponse implements Serializable {

	private static final long serialVersionUID = -2993510035470859140L;

	private UserInfo user_info;

	public UserInfo getUser_info() {
		return user_info;
	}
}

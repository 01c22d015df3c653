package com.quarora.easyinvest.util;

/**
* 登录状态控制类
**/
public enum LoginState {
	// 登陆完毕，登陆中，登出。
	LOGINED, LOGINING, LOGOUT;
}

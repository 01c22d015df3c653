/*
 * Process-wide static settings and session state shared across the app's classes. Several fields
 * change at run time: LoginCallback sets userId and LogoutCallback clears it, while HttpPoster and
 * ImageFetchTask send and replace sessionCookie. HttpPoster also builds its response cipher from
 * desKey, so any value given to desKey must encode to at least eight bytes.
 */
package com.quarora.easyinvest.util;

public final class AppConfig {
	public static String packageName = "com.quarora.easyinvest";
	public static String appChannel;
	public static String imageCachePath;

	public static String deviceId;

	public static String uploadUrl;

	public static String defaultSecret = "123456789";

	public static String platform = "Android";

	public static String userName;
	public static String userPhone;
	public static String userAvatar;
	public static String userId = null;
	public static String sessionKey;
	public static String cityCode = null;
	public static String bankCode = null;
	public static String realName = null;

	/**
	 * Stored as cookie pieces joined by ';' with no trailing separator. When it is null or empty,
	 * no Cookie header is sent.
	 */
	public static String sessionCookie = null;

	// DES 密钥，用于解密服务器返回的 body
	public static String desKey = "DES_KEY_PLACEHOLDER";

	public static String bannerPath = "Home/banner";
	public static String bannerSpKey = "sp_home_banner";
	public static String moneyTypeSpKey = "sp_money_type_list";

	public static String resultCodeKey = "reslutCode";
	public static String usernameKey = "get_username";

	public static String statusSuccess = "0";

	public static String statusFailed = "1";

	public static String scoreUrl = "http://www.invest-platform.example/App/Xszy/xszy";
	public static String aboutUrl = "http://www.invest-platform.example/App/Xszy/about";

	public static String payUrl = "http://www.invest-platform.example/Frontend/Pay/commit.do";

	public static boolean debugMode = false;
}

/*
 * Application singleton that publishes itself through getInstance in onCreate and holds the
 * process-wide login state, user info, screen size and a shared loading dialog. onCreate also
 * fills AppConfig's static fields from the package, the device and the display, and configures the
 * image loader before any activity runs. addActivity keeps at most one tracked activity by
 * finishing all earlier ones.
 */
package com.quarora.easyinvest;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.baidu.frontia.FrontiaApplication;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.LoginState;
import com.quarora.easyinvest.view.LoadingDialog;

import java.util.ArrayList;

/**
 * 应用程序单例，用于初始化一些全局数据
 * <p>
 * 
 */
public class MyApplication extends FrontiaApplication {

	public static String appVersionName = "";// 应用的版本名称
	public static int appVersionCode = 0;// 应用的版本号
	public static long lastSessionTime = 0L;// 上次使用时间毫秒

	public static int appHostStringId = 0;
	public static long serverTimeOffset = 0L;

	/**
	 * Null until onCreate runs; getInstance has no fallback, so anyone calling it earlier gets
	 * null.
	 */
	private static MyApplication instance;

	public static MyApplication getInstance() {
		return MyApplication.instance;
	}

	/** 应用程序账号登录状态 */
	public LoginState loginState = LoginState.LOGOUT;

	/** 应用程序账号信息 */
	public UserInfo userInfo = null;

	/** 当前手机的分辨率，像素值 */
	public int screenWidth, screenHeight;

	/** 应用程序activity对象堆栈 */
	private ArrayList<Activity> activityStack = new ArrayList<Activity>();

	/**
	 * 添加执行的activity对象
	 * 
	 * @param activity
	 *            将要执行的Activity
	 */
	public final synchronized void addActivity(Activity activity) {
		// 每打开一个新界面就销毁上一个界面
		if (activityStack != null && !activityStack.isEmpty()) {
			// Every tracked activity is finished, including the one passed in if it was already
			// listed. The list is emptied before the new activity is added, so after this returns
			// it holds exactly one entry.
			int len = activityStack.size();
//			当之前的栈不为空的时候，就干掉所有的子界面
			for (int i = 0; i < len; i++) {
				Activity _activity = activityStack.get(i);
				_activity.finish();
			}

			// removeAll with the list itself empties it, the same as clear.
			activityStack.removeAll(activityStack);
		}
		if (activityStack == null) {
			activityStack = new ArrayList<Activity>();
		}
		activityStack.add(activity);
	}

	/**
	 * 更新当前账号信息
	 * 
	 * @param userInfo
	 *            更新的账号信息
	 */
	public final void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}


	public final void setLoginState(LoginState loginState) {
		this.loginState = loginState;
	}

	
	private LoadingDialog loadingDialog;

	public final LoadingDialog getLoadingDialog() {
		return this.loadingDialog;
	}

	public final boolean isLoggedIn() {
		// Only LOGINED counts as logged in; any other LoginState reads as logged out.
		return (this.loginState == LoginState.LOGINED);
	}

	public final UserInfo getUserInfo() {
		return this.userInfo;
	}

	/**
	 * Defaults to false, so the CrashHandler below is not installed unless this flag is changed.
	 */
	boolean crashHandlerEnabled = false;

	/**
	 * 设置单例对象，构建CrashHandler，设置设备、版本、分辨率等信息并初始化图片加载库
	 */
	@Override
	public void onCreate() {
		super.onCreate();
//		设置当前应用程序实例
		MyApplication.instance = this;

		// 设置崩溃处理
		if (crashHandlerEnabled) {
			Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
		}

		TelephonyManager tm = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);

		// 将包名保存下来供全局调用相当于全局的常量
		AppConfig.sessionKey = AppConfig.packageName = this.getPackageName();

		AppConfig.defaultSecret = tm.getDeviceId();
		AppConfig.deviceId = android.os.Build.VERSION.RELEASE;
		PackageInfo packageInfo = null;
		try {
			// 获取当前应用的版本信息
			packageInfo = getPackageManager().getPackageInfo(
					this.getPackageName(), 0);
			// If the lookup throws, appChannel is left as it was and startup continues.
			AppConfig.appChannel = String.valueOf(packageInfo.versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} // 上传头部版本
		AppConfig.uploadUrl = "1.0";
		// 图片缓存位置
		AppConfig.imageCachePath = "2txyyb";
		// 手机厂商
		AppConfig.userPhone = Build.MANUFACTURER;
		// 手机型号
		AppConfig.userName = Build.MODEL;

		// 分辨率
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		this.screenWidth = metrics.widthPixels;
		this.screenHeight = metrics.heightPixels;
		// 获取dpi
		float densityDpi = metrics.densityDpi;
		// Example: a 1080x1920 screen at 480 dpi gives "1080x1920,480.0", because densityDpi was
		// stored in a float.
		AppConfig.userAvatar = this.screenWidth + "x" + this.screenHeight + ","
				+ densityDpi;

//		初始化图片加载库
		com.a.a.b.g config = new com.a.a.b.h(
				this).a()
				.b().a(new com.a.a.a.a.b.c())
				.a(com.a.a.b.a.i.LIFO).c().d();

		com.a.a.b.f.a().a(config);
		// Built with the application context; getLoadingDialog returns null until this line has
		// run.
		loadingDialog = new LoadingDialog(this);
		appHostStringId = R.string.app_host;
	}
}

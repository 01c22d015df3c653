/*
 * Hosts the app's four bottom tabs and swaps one fragment into main_tab_content for whichever tab
 * is checked. onCreate and onNewIntent pick the starting tab from the integer extra "id" (0 home,
 * 1 invest, 2 account, 3 more, anything else home) and call showTab; after that, tab taps reach
 * showTab through onCheckedChanged. showTab keeps a reference only to the fragment it shows, so
 * leaving a tab drops its fragment and returning builds a new one. Login and logout callbacks
 * re-show the account tab, which picks between the logged-in and login fragments from the shared
 * MyApplication login state. onDestroy resets that shared state and unregisters the receivers
 * onCreate set up.
 */
package com.quarora.easyinvest;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.quarora.easyinvest.base.DialogRequestHelper;
import com.quarora.easyinvest.base.RequestCallback;
import com.quarora.easyinvest.dao.impl.UserDaoImpl;
import com.quarora.easyinvest.model.UserInfo2;
import com.quarora.easyinvest.home.HomeFragment;
import com.quarora.easyinvest.invest.InvestFragment;
import com.quarora.easyinvest.more.MoreFragment;
import com.quarora.easyinvest.mycount.LoginFragment;
import com.quarora.easyinvest.mycount.LoginListener;
import com.quarora.easyinvest.mycount.LogoutListener;
import com.quarora.easyinvest.mycount.MycountFragment;
import com.quarora.easyinvest.mycount.activity.CommonWebActivity;
import com.quarora.easyinvest.mycount.activity.MoneyRecodeActivity;
import com.quarora.easyinvest.mycount.bean.Captcha;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.LoginState;
import com.quarora.easyinvest.util.upgrade.UpgradeManager;

/**
 * 
 * 主页面，也就是容器的加载
 */
public class MainActivity extends FragmentActivity implements
		RadioGroup.OnCheckedChangeListener, LoginListener, LogoutListener {
	/**
	 * Used as the log tag in onStart.
	 */
	static final String TAG = MainActivity.class.getSimpleName();
	public RadioGroup tabGroup;

	// 主界面-首页活动
	private HomeFragment homeFragment = null;

	// 主界面-立即投资活动
	private InvestFragment investFragment = null;

	// 主界面-我的界面活动-登陆成功
	private MycountFragment mycountFragment = null;
	// 主界面-我的界面活动-未登陆
	private LoginFragment loginFragment = null;

	// 主界面-更多界面活动
	private MoreFragment moreFragment = null;

//	首页传投资类型
	private int investType;
// 返回键点击退出时间
	private long lastBackPressTime = 0;
	UserInfo2 cachedAccount;
	DialogRequestHelper requestHelper;
	private NetworkChangeReceiver networkReceiver;
	private BroadcastReceiver screenReceiver;

	/**
	 * Registered in onCreate for ScreenStateReceiver, together with the screen-on and user-present
	 * actions.
	 */
	public static String KILL_APP_ACTION = "kill_appliaction_by_force";
	private final int defaultTab = 1; 

	private UpgradeManager upgradeManager;
	
	
//	处理要显示的fragment
	private void showTab(int checkedId){
//		检查版本更新
		if (upgradeManager == null) {
			// Created once and reused; checkUpgrade runs on every showTab call, including repeated
			// calls for the tab already shown.
			upgradeManager = new UpgradeManager(MainActivity.this);
		}
		upgradeManager.checkUpgrade(false, false);
		FragmentManager manager;
		FragmentTransaction ft;
		
		// An id that matches none of the four cases does nothing beyond the upgrade check.
		switch (checkedId) {
		// ////当点击首页选项卡的时候/////
		case R.id.main_tab_home: {
			manager = this.getSupportFragmentManager();
			ft = manager.beginTransaction();
			ft.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left,
					R.anim.in_from_left, R.anim.out_to_right);

			// 清除其它fragment的引用
			mycountFragment = null;
			investFragment = null;
			moreFragment = null;
			loginFragment = null;

			// 如果活动选项卡为空的化就重新初始化
			if (null == homeFragment) {
				homeFragment = new HomeFragment();
			}
			// 替换
			ft.replace(R.id.main_tab_content, homeFragment);
			// commitAllowingStateLoss lets this run after the activity state has been saved, for
			// example from onNewIntent or a login callback, without an IllegalStateException; the
			// swap can then be lost if that saved state is restored.
			ft.commitAllowingStateLoss();
			com.b.a.f.a(getApplicationContext(), "home");

			break;
		}
		// ////当点击立即投资选项卡的时候/////
		case R.id.main_tab_invest: {
			manager = this.getSupportFragmentManager();
			ft = manager.beginTransaction();
			ft.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left,
					R.anim.in_from_left, R.anim.out_to_right);
			// 清除其它fragment的引用
			homeFragment = null;
			mycountFragment = null;
			moreFragment = null;
			loginFragment = null;

			if (null == investFragment) {
				// investType is read only when a new fragment is created. Every other tab nulls
				// investFragment, so a value passed to setInvestType takes effect on the next
				// switch in from another tab. Example: a caller sets 2 while home is shown, then
				// calls selectInvestTab, and the invest fragment is built with 2.
				investFragment = InvestFragment.newInstance(investType);
			}
			// 替换
			ft.replace(R.id.main_tab_content, investFragment);
			ft.commitAllowingStateLoss();
			com.b.a.f.a(getApplicationContext(), "invest");

			break;
		}
		// ////当点击账号选项卡的时候/////
		case R.id.main_tab_mycount: {
			manager = this.getSupportFragmentManager();
			ft = manager.beginTransaction();
			ft.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left,
					R.anim.in_from_left, R.anim.out_to_right);
			// 清除其它fragment的引用
			homeFragment = null;
			investFragment = null;
			moreFragment = null;

			// 如果已经登录则显示已经登录的fragment，否则显示登录的fragment
			if (MyApplication.getInstance().isLoggedIn()) {
				if (null == mycountFragment) {
					loginFragment = null;
					mycountFragment = new MycountFragment();
				}
				ft.replace(R.id.main_tab_content, mycountFragment);
			
			} else {
				if (null == loginFragment) {
					mycountFragment = null;
					loginFragment = new LoginFragment();
				}
				ft.replace(R.id.main_tab_content, loginFragment);
			}

			ft.commitAllowingStateLoss();
			com.b.a.f.a(getApplicationContext(), "account");

			break;
		}
		// ////当点击更多选项卡的时候/////
		case R.id.main_tab_more: {
			manager = this.getSupportFragmentManager();
			ft = manager.beginTransaction();
			ft.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left,
					R.anim.in_from_left, R.anim.out_to_right);
			// 清除其它fragment的引用
			homeFragment = null;
			investFragment = null;
			mycountFragment = null;
			loginFragment = null;

			if (null == moreFragment) {
				moreFragment = new MoreFragment();
			}
			
			ft.replace(R.id.main_tab_content, moreFragment);
			ft.commitAllowingStateLoss();
			com.b.a.f.a(getApplicationContext(), "more");
			break;
		}
		}
	}

	/**
	 * 未登录且网络可用时，读取本地保存的用户并通知handler
	 */
	static void loadSavedUser(MainActivity activity) {
		// Only when logged out and online; cachedAccount is assigned before message 1 is sent, so
		// the handler can read it.
		if (MyApplication.getInstance().loginState == LoginState.LOGOUT
				&& com.quarora.easyinvest.util.NetworkUtil
						.isNetworkAvailable(activity.getApplicationContext())) {
			activity.cachedAccount = new UserDaoImpl(activity.getApplicationContext()).getCurrentUser();
			activity.handler.sendEmptyMessage(1);
		}
	}

	@Override
	public final void onLogout() {
		// Calls showTab directly rather than checking the tab, so the account fragment is chosen
		// again from the login state even though that tab is already checked.
		showTab(R.id.main_tab_mycount);
	}
	
/**
 * 设置投资类型
 * @param investType
 */
	public final void setInvestType(int investType) {
		// Only stored here; it reaches InvestFragment the next time showTab creates one.
		this.investType = investType;
	}

	@Override
	public final void onLoginSuccess(UserInfo userInfo) {
		// A null userInfo leaves the current tab as it is.
		if (null != userInfo) {
			this.showTab(R.id.main_tab_mycount);
		}
	}

	
	public final void selectInvestTab(){
		// tabGroup is null until onCreate has set the content view.
		if(tabGroup != null){
			// As a tap on the tab: RadioGroup.check would report the tab it leaves and then the new
			// tab twice, and the second report would replace the invest fragment by itself.
			((RadioButton) tabGroup.findViewById(R.id.main_tab_invest)).setChecked(true);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 当点击Android默认的返回键后执行的操作，如果当前不是主页就返回，否则弹出提示框提示退出，如果在两秒内再次点击了返回 那么退出程序
	 */
	@Override
	public void onBackPressed() {
		// Checking home as a tap does fires onCheckedChanged once, which calls showTab (see
		// selectInvestTab).
		if (tabGroup.getCheckedRadioButtonId() != R.id.main_tab_home) {
			((RadioButton) tabGroup.findViewById(R.id.main_tab_home)).setChecked(true);
		} else {
			long nowTime = System.currentTimeMillis();
			// Example: with lastBackPressTime at 0, a press at 10000 ms shows the tip and stores
			// 10000. A press at 11500 ms comes 1500 ms later and exits, while one at 12500 ms
			// comes 2500 ms later and only shows the tip again.
			if (nowTime - lastBackPressTime > 2000) {// 超过2秒
				Toast.makeText(MainActivity.this, R.string.exit_tips, Toast.LENGTH_SHORT).show();
				lastBackPressTime = nowTime;
			} else {
				lastBackPressTime = 0;
				super.onBackPressed();// 退出程序
			}
		}
	}

	/**
	 * RadioGRoup状态改变事件回调方法，主要用于切换底部选项卡按钮
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Reads the group's current selection rather than checkedId, so the tab shown is whatever
		// is checked when the callback runs.
		showTab(group.getCheckedRadioButtonId());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.b.a.f.a();
		com.quarora.easyinvest.util.BaiduPushHelper.startPush(this);
		// A missing extra gives 0, the home tab.
		int id = getIntent().getIntExtra("id", 0);
//		设置view为主要的容器
		setContentView(R.layout.activity_main);
		// 得到标签选择组
		tabGroup = (RadioGroup) findViewById(R.id.main_tab_group);
		// The listener is attached only after this switch, so check here does not reach
		// onCheckedChanged and showTab runs once, explicitly.
		switch (id) {
		case 0:
			tabGroup.check(R.id.main_tab_home);
			showTab(R.id.main_tab_home);
			break;
		case 1:
			tabGroup.check(R.id.main_tab_invest);
			showTab(R.id.main_tab_invest);
			break;
		case 2:
			tabGroup.check(R.id.main_tab_mycount);
			showTab(R.id.main_tab_mycount);
			break;
		case 3:
			tabGroup.check(R.id.main_tab_more);
			showTab(R.id.main_tab_more);
			break;
		default:
			tabGroup.check(R.id.main_tab_home);
			showTab(R.id.main_tab_home);
			break;
		}
		tabGroup.setOnCheckedChangeListener(this);
		// 当前网络不可用、未登录且设置了手势密码
		if (!com.quarora.easyinvest.util.NetworkUtil
				.isNetworkAvailable(this.getApplicationContext())
				&& !MyApplication.getInstance().isLoggedIn()
				&& new com.quarora.easyinvest.util.PrefStore(
						getApplicationContext()).getBoolean("gesturepwd")) {
			/*** 当没有网络的时候就注册网络接受的通知 */
			networkReceiver = new NetworkChangeReceiver(this, (byte) 0);
			// Registered only when the device is offline, no user is logged in and the gesturepwd
			// preference is set; otherwise networkReceiver stays null and onDestroy skips it.
			IntentFilter filter = new IntentFilter();
			filter.addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
			registerReceiver(networkReceiver, filter);
		}
		// The null guard registers the screen receiver at most once per activity instance.
		if (this.screenReceiver == null) {
			/*** 监听屏幕点亮处理 */
			IntentFilter screenOnFilter = new IntentFilter();
			screenOnFilter.addAction(Intent.ACTION_SCREEN_ON);
			screenOnFilter.addAction(Intent.ACTION_USER_PRESENT);
			screenOnFilter.addAction(KILL_APP_ACTION);
			this.screenReceiver = new ScreenStateReceiver(this);
			this.registerReceiver(this.screenReceiver, screenOnFilter);
		}
	}

	/**
	 * 退出时重置登录状态并注销广播
	 */
	@Override
	protected void onDestroy() {
		// Login state and user info live in the application object, so they would outlive this
		// activity unless cleared here.
		MyApplication.getInstance().setLoginState(LoginState.LOGOUT);
		MyApplication.getInstance().setUserInfo(null);
		// Each receiver is unregistered only if onCreate registered it, because unregistering a
		// receiver that was never registered throws.
		if (networkReceiver != null) {
			unregisterReceiver(networkReceiver);
		}
		if (screenReceiver != null) {
			unregisterReceiver(screenReceiver);
		}
		this.upgradeManager = null;
		// The session cookie is dropped along with the login state.
		AppConfig.sessionCookie = null;
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {

//		更新当前活动
		super.onNewIntent(intent);
		Log.i("test", "onNewIntent is working");
		int id = intent.getIntExtra("id", 0);
		// Here the change listener is already attached, so check may also run showTab through
		// onCheckedChanged. The explicit call that follows then reuses the fragment that call left
		// for this tab, and it still shows the tab when the tab was already checked and check
		// reports nothing.
		switch (id) {
		case 0:
			tabGroup.check(R.id.main_tab_home);
			showTab(R.id.main_tab_home);
			break;
		case 1:
			tabGroup.check(R.id.main_tab_invest);
			showTab(R.id.main_tab_invest);
			break;
		case 2:
			tabGroup.check(R.id.main_tab_mycount);
			showTab(R.id.main_tab_mycount);
			break;
		case 3:
			tabGroup.check(R.id.main_tab_more);
			showTab(R.id.main_tab_more);
			break;
		default:
			tabGroup.check(R.id.main_tab_home);
			showTab(R.id.main_tab_home);
			break;
		}
	}

	/**
	 * 页面统计
	 */
	@Override
	public void onPause() {
		super.onPause();
		com.b.a.f.a(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		com.b.a.f.b(this);
	}

	@Override
	protected void onStart() {
		// Both intents are built only so that their URIs can be logged; neither is started.
		Intent webIntent = new Intent(this, CommonWebActivity.class);
		com.quarora.easyinvest.util.Logger.logInfo(TAG,
				"web intent " + webIntent.toURI());
		webIntent = new Intent(this, MoneyRecodeActivity.class);
		com.quarora.easyinvest.util.Logger.logInfo(TAG,
				"web intent " + webIntent.toURI());
		
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Created together with the activity and given this instance; loadSavedUser sends it message 1
	 * after storing cachedAccount.
	 */
	Handler handler = new CaptchaHandler(this);
	/**
	 * These callbacks are field initializers, so they exist before onCreate runs.
	 */
	RequestCallback<Captcha> captchaCallback = new AutoLoginCallback(this);

	RequestCallback loginCallback = new LoginResultCallback(this);

}

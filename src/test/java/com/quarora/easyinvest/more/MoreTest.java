/*
 * Drives the app through the Device helper against a local server whose JSON state the tests read
 * and edit. It covers the More tab rows, the push switch, feedback, the about screen and its
 * update check, the upgrade download service, settings, push notification clicks, web pages and
 * the back-to-exit rule. The static helpers build a starting point by replaying the splash, guide
 * and main screen, with or without a login. Each test then taps views and checks screens, toasts,
 * dialogs, started intents and server state. Tests whose app code times presses against the wall
 * clock sleep for real instead of advancing the scheduler.
 */
package com.quarora.easyinvest.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.frontia.api.FrontiaPushMessageReceiver;
import com.google.gson.JsonObject;
import com.quarora.easyinvest.Device;
import com.quarora.easyinvest.MainActivity;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.PushCommonWebActivity;
import com.quarora.easyinvest.base.WebViewActivity;
import com.quarora.easyinvest.mycount.activity.LoginActivity;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.BaiduPushHelper;
import com.quarora.easyinvest.util.upgrade.UpgradeService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The More tab's jobs, the upgrade check, push, the web pages and the app's background parts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoreTest {

	/**
	 * The download address expected in the upgrade dialog's view intent; the service test passes
	 * it to UpgradeService directly as the download URL.
	 */
	static final String PACKAGE_URL = "http://127.0.0.1:8765/download/easyinvest.apk";

	/** Splash, guide, main screen. */
	static Device main(Device device) {
		// The 2600 ms advance lets the splash's timed step run, so follow() can enter the guide it
		// started. Tapping bt on the guide starts the main screen, which the second follow()
		// enters.
		device.launch().advance(2600);
		device.follow();
		device.tap(R.id.bt).follow();
		return device.advance(500);
	}

	static Device moreTab(Device device) {
		return main(device).tap(R.id.main_tab_more).advance(500);
	}

	/** Logs in as demo from the account tab, then opens the More tab. */
	static Device loggedIn() {
		// Logs in through the account tab's form rather than by writing state, so the app's own
		// login request sets the user and session the later rows read.
		Device device = main(new Device()).tap(R.id.main_tab_mycount).advance(500);
		device.type(R.id.login_et_name, "demo").type(R.id.login_et_password, "abc12345").tap(R.id.login_bt_commit).advance(500);
		return device.tap(R.id.main_tab_more).advance(500);
	}

	static Device open(Device device, int row) {
		device.tap(row);
		// follow() reports whether a started screen was entered. Asserting it makes a row that
		// opens nothing fail here, not at a later view lookup.
		assertTrue(device.follow());
		return device;
	}

	static Intent started() {
		// Robolectric's getNextStartedActivity removes and returns the oldest recorded start, or
		// null when none is left, so consecutive calls see successive starts.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static JsonObject upgrade(Device device) {
		// The server's upgrade record; tests raise its version or set isforce before the app asks,
		// and the app's check reads whatever is there at that moment.
		return device.server.state.getAsJsonObject("upgrade");
	}

	static Dialog upgradeDialog() {
		// Scans every dialog shown so far for one still showing that has a tv_ok button, which
		// tells the upgrade prompt apart from other dialogs. Returns null when none is up.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing() && dialog.findViewById(R.id.tv_ok) != null) {
				return dialog;
			}
		}
		return null;
	}

	/** Waits on the wall clock, which the app's press and back timings read. */
	static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// An interrupted wait would break the timing the test depends on, so it fails the test
			// instead of continuing early.
			throw new AssertionError(e);
		}
	}

	@Test
	public void moreTabRowsAndPlatformIntro() {
		Device device = moreTab(new Device()).show("more");
		// the app is up to date: no upgrade dialog on the tab switches
		assertNull(upgradeDialog());
		// containsAll checks only that the six row labels appear among the screen's texts, not
		// their order.
		assertTrue(device.texts().containsAll(Arrays.asList("平台介绍", "服务中心", "用户反馈", "关于", "设置", "消息推送")));
		open(device, R.id.rl_introduce).show("more-introduce");
		assertEquals("CommonWebActivity", device.name());
		assertTrue(device.texts().contains("示例平台介绍"));
		// The introduce row opens the common web screen on AppConfig.aboutUrl, read back from the
		// shadow's last loaded URL.
		assertEquals(AppConfig.aboutUrl, shadowOf((WebView) device.find(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void pushSwitchStopsAndStartsPushAndGoesBackOffline() {
		Device device = moreTab(new Device());
		Application app = RuntimeEnvironment.getApplication();
		CompoundButton push = (CompoundButton) device.find(R.id.tb_push_msg);
		// Push starts switched on, so the first tap turns it off.
		assertTrue(push.isChecked());

		// Each tap flips push: off writes bind_flag "not", and on again writes "ok". The 100 ms
		// advance lets the switch's work finish before the preference is read.
		device.tap(R.id.tb_push_msg).advance(100);
		assertFalse(BaiduPushHelper.isPushEnabled(app));
		assertEquals("not", PreferenceManager.getDefaultSharedPreferences(app).getString("bind_flag", null));
		device.tap(R.id.tb_push_msg).advance(100);
		assertTrue(BaiduPushHelper.isPushEnabled(app));
		assertEquals("ok", PreferenceManager.getDefaultSharedPreferences(app).getString("bind_flag", null));

		ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		for (int type : new int[] { ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI }) {
			// Both the mobile and the wifi type are reported disconnected, so the app finds no
			// network of either kind.
			shadowOf(network).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true,
					NetworkInfo.State.DISCONNECTED));
		}
		// With no network the tap only shows the toast: the button stays checked and push stays
		// enabled.
		device.tap(R.id.tb_push_msg).advance(100);
		assertEquals("当前没有可用网络", device.toast());
		assertTrue(push.isChecked());
		assertTrue(BaiduPushHelper.isPushEnabled(app));
	}

	@Test
	public void serviceCentreProblemsPhoneAndGuide() {
		Device device = open(moreTab(new Device()), R.id.rl_server_center);
		assertTrue(device.show("service-centre").texts().containsAll(Arrays.asList("常见问题", "服务电话", "新手指引")));

		open(device, R.id.rl_common_problem);
		View answer = device.find(R.id.tv_a1);
		// The answer starts collapsed, and each tap on its question row toggles it between GONE
		// and VISIBLE.
		assertEquals(View.GONE, answer.getVisibility());
		device.tap(R.id.rl_q1).show("common-problem");
		assertEquals(View.VISIBLE, answer.getVisibility());
		device.tap(R.id.rl_q1);
		assertEquals(View.GONE, answer.getVisibility());
		device.back();

		device.tap(R.id.rl_service_tel);
		// The service phone row opens a dialog; clicking its number button starts a dial intent
		// and closes the dialog.
		Dialog phone = ShadowDialog.getLatestDialog();
		assertTrue(phone.isShowing());
		phone.findViewById(R.id.bt_phone_num).performClick();
		Intent dial = started();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:400-800-0000", dial.getDataString());
		assertFalse(phone.isShowing());

		open(device, R.id.rl_first_guide);
		// The beginner guide page hides the title bar and loads AppConfig.scoreUrl.
		assertEquals(View.GONE, device.find(R.id.title).getVisibility());
		assertEquals(AppConfig.scoreUrl, shadowOf((WebView) device.find(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void feedbackWithThePhoneWhenLoggedOut() {
		Device device = open(moreTab(new Device()), R.id.rl_user_feedback);
		// Three spaces are refused like an empty field, so the content check looks past
		// whitespace.
		device.type(R.id.et_content, "   ").tap(R.id.bt_commit);
		assertEquals("请输入您的建议", device.toast());

		// The feedback screen is kept before submitting because device.screen may change once the
		// screen finishes.
		Activity feedback = device.screen;
		device.type(R.id.et_content, "希望增加更多短期产品").type(R.id.et_phone, "13900000002").tap(R.id.bt_commit).advance(500);
		assertEquals("提交成功，衷心感谢您的宝贵意见", device.toast());
		assertTrue(feedback.isFinishing());
		// The first record in the server's feedback array holds the content as question and the
		// typed phone as link.
		JsonObject sent = device.server.state.getAsJsonArray("feedback").get(0).getAsJsonObject();
		assertEquals("希望增加更多短期产品", sent.get("question").getAsString());
		assertEquals("13900000002", sent.get("link").getAsString());
	}

	@Test
	public void feedbackWithTheUserIdWhenLoggedIn() {
		Device device = open(loggedIn(), R.id.rl_user_feedback);
		// When logged in, the phone field is hidden and both link and user_id carry the demo
		// user's id, 1001.
		assertEquals(View.GONE, device.find(R.id.et_phone).getVisibility());
		device.type(R.id.et_content, "提现到账很快").tap(R.id.bt_commit).advance(500);
		assertEquals("提交成功，衷心感谢您的宝贵意见", device.toast());
		JsonObject sent = device.server.state.getAsJsonArray("feedback").get(0).getAsJsonObject();
		assertEquals("1001", sent.get("link").getAsString());
		assertEquals("1001", sent.get("user_id").getAsString());
	}

	@Test
	public void aboutShowsTheVersionLinksAndChecksForUpdates() {
		Device device = open(moreTab(new Device()), R.id.rl_about);
		assertTrue(device.show("about").texts().contains("v1.0"));
		device.tap(R.id.ll_weburl);
		Intent web = started();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://www.invest-platform.example", web.getDataString());
		device.tap(R.id.ll_phone);
		assertEquals("tel:400-800-0000", started().getDataString());

		// Against an unchanged server version the check toasts that the app is current and leaves
		// the new-version marker hidden.
		device.tap(R.id.ll_update).advance(500);
		assertEquals("当前已是最新版本...", device.toast());
		assertEquals(View.GONE, device.find(R.id.about_tv_new).getVisibility());

		// Raising the server's version to 2 makes the next check find a newer one: the marker
		// shows and the upgrade dialog opens.
		upgrade(device).addProperty("version", "2");
		device.tap(R.id.ll_update).advance(500);
		assertEquals(View.VISIBLE, device.find(R.id.about_tv_new).getVisibility());
		assertNotNull(upgradeDialog());
	}

	@Test
	public void aboutHiddenSwitchSendsTheNextRequestsToTheOtherHost() {
		Device device = open(moreTab(new Device()), R.id.rl_about);
		View label = device.find(R.id.tv1);
		// The down and up events carry times 10,050 ms apart, and the real sleep between them
		// keeps the wall clock in step with that press length.
		long down = SystemClock.uptimeMillis();
		label.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
		sleep(10_050);
		label.dispatchTouchEvent(MotionEvent.obtain(down, down + 10_050, MotionEvent.ACTION_UP, 1, 1, 0));
		// settle() lets the posted toast appear before it is read.
		assertEquals("changed appurl", device.settle().toast());
		// app_host1 (127.0.0.1:8766) has no server: the check fails to connect
		device.tap(R.id.ll_update).advance(500);
		assertEquals("请求失败，请稍后再试", device.toast());
	}

	@Test
	public void upgradeOnTabSwitchOffersANewerVersion() {
		Device device = new Device();
		// The version is raised before the main screen is reached, so the check made on the way in
		// already sees it.
		upgrade(device).addProperty("version", "2");
		main(device);
		Dialog dialog = upgradeDialog();
		assertEquals("新版本上线：投资流程更顺畅，修复了已知问题。", ((TextView) dialog.findViewById(R.id.dialog_title_msg_text)).getText().toString());
		// For an ordinary upgrade the cancel button stays visible; OK then dismisses the dialog
		// and opens PACKAGE_URL with a view intent.
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_cancle).getVisibility());
		dialog.findViewById(R.id.tv_ok).performClick();
		assertFalse(dialog.isShowing());
		Intent download = started();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals(PACKAGE_URL, download.getDataString());
	}

	@Test
	public void forcedUpgradeCannotBeCancelledAndBackEndsTheApp() {
		Device device = new Device();
		upgrade(device).addProperty("version", "2");
		// An isforce value of "5" alongside the newer version makes the dialog hide its cancel
		// button.
		upgrade(device).addProperty("isforce", "5");
		main(device);
		Dialog dialog = upgradeDialog();
		assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancle).getVisibility());
		// the receiver of the kill broadcast ends the process: the broadcast is checked, not delivered
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(dialog.isShowing());
		// Back on the forced dialog dismisses it, restarts MainActivity with
		// FLAG_ACTIVITY_CLEAR_TOP, and sends the kill action as the last broadcast.
		Intent restart = started();
		assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
		assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		assertEquals(MainActivity.KILL_APP_ACTION, sent.get(sent.size() - 1).getAction());
	}

	@Test
	public void upgradeServiceDownloadsThePackageAndOpensTheInstaller() throws Exception {
		Device device = new Device();
		Application app = RuntimeEnvironment.getApplication();
		// The package bytes the server serves for that path, used both as the expected file size
		// extra and as the expected file content.
		byte[] expected = device.server.files.get("download/easyinvest.apk");
		File file = new File(app.getCacheDir(), "com.quarora.easyinvest_2.apk");
		Intent intent = new Intent(app, UpgradeService.class).putExtra("downLoadUrl", PACKAGE_URL)
				.putExtra("upgradeFileSavePath", file.getPath()).putExtra("downFileSize", (long) expected.length)
				.putExtra("newVersionCode", 2);
		Robolectric.buildService(UpgradeService.class, intent).create().startCommand(0, 1);
		// Polls up to 200 times at 10 ms, about two seconds, until the download flag drops and the
		// install flag rises. It settles each round so the service's posted steps run.
		for (int i = 0; i < 200 && (UpgradeService.isDownloading || !UpgradeService.isInstalling); i++) {
			Thread.sleep(10);
			device.settle();
		}
		// The bytes are compared as UTF-8 strings, so equal text means the whole file arrived.
		assertEquals(new String(expected, StandardCharsets.UTF_8), new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
		Intent install = started();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(file.getPath(), install.getData().getPath());
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// The service posts its notification under id 101.
		assertNotNull(shadowOf(notifications).getNotification(101));
	}

	@Test
	public void settingsReadTheSavedUserAndTheirSwitches() {
		Device device = open(loggedIn(), R.id.rl_setting).show("settings");
		CompoundButton notice = (CompoundButton) device.find(R.id.tb_notice);
		// The check is against the value read before the tap, so it holds whichever way the notice
		// switch started.
		boolean before = notice.isChecked();
		device.tap(R.id.tb_notice);
		assertEquals(!before, notice.isChecked());
		// For the demo user the gesture switch starts off and the row for changing the gesture is
		// hidden.
		assertFalse(((CompoundButton) device.find(R.id.tb_gesture_pwd)).isChecked());
		assertEquals(View.GONE, device.find(R.id.rl_setting_update_pwd).getVisibility());

		// Turning the gesture switch on opens a dialog naming the logged-in account.
		device.tap(R.id.tb_gesture_pwd);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("示例理财账户：demo", ((TextView) dialog.findViewById(R.id.setting_gesture_dialog_name)).getText().toString());
	}

	@Test
	public void pushBindIdsGoWithTheLoginAndANotificationOpensItsPage() {
		Device device = loggedIn();
		Application app = RuntimeEnvironment.getApplication();
		// getBaiduId joins the push ids with '&'; the first part is the channel id kept in the
		// push_stand_in preferences.
		String[] ids = BaiduPushHelper.getBaiduId(app).split("&");
		assertEquals(app.getSharedPreferences("push_stand_in", 0).getString("channel_id", null), ids[0]);
		JsonObject demo = device.server.state.getAsJsonArray("users").get(0).getAsJsonObject();
		// The login sent that channel id to the server, which stored it on the demo user,
		// users[0].
		assertEquals(ids[0], demo.get("push_channel_id").getAsString());

		// Drains every start recorded so far, so the next started() returns only what the
		// notification click starts.
		while (started() != null) {
		}
		// The click broadcast carries title, description and a custom_content JSON whose t and u
		// give the page title and address.
		app.sendBroadcast(new Intent(FrontiaPushMessageReceiver.ACTION_NOTIFICATION_CLICK).setPackage(app.getPackageName())
				.putExtra("title", "新年理财季").putExtra("description", "活动开始了")
				.putExtra("custom_content", "{\"t\":\"新年理财季\",\"u\":\"http://127.0.0.1:8765/activity/newyear.html\"}"));
		device.settle();
		// The click records two starts: the push page first, then MainActivity.
		Intent page = started();
		assertEquals(PushCommonWebActivity.class.getName(), page.getComponent().getClassName());
		assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
		// The recorded page intent is opened by hand, because starts are only recorded and not
		// entered on their own.
		device.open(page).show("push-page");
		assertTrue(device.texts().contains("新年理财季"));
		assertEquals("http://127.0.0.1:8765/activity/newyear.html", shadowOf((WebView) device.find(R.id.webview)).getLastLoadedUrl());
		// back, and the title's back button, end on the main screen
		Activity pushPage = device.screen;
		// Back finishes the push page and starts MainActivity; the title's left button does the
		// same on a reopened page.
		device.back();
		assertTrue(pushPage.isFinishing());
		assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
		pushPage = device.open(page).screen;
		device.tap(R.id.bt_title_left);
		assertTrue(pushPage.isFinishing());
		assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void webPagesLoadTheirUrlWithTheSessionCookie() {
		Device device = main(new Device());
		// A session cookie already exists once the main screen is reached, before any login.
		String cookie = AppConfig.sessionCookie;
		assertTrue(cookie.startsWith("PHPSESSID="));
		Application app = RuntimeEnvironment.getApplication();
		String url = "http://127.0.0.1:8765/activity/newyear.html";
		device.open(new Intent(app, WebViewActivity.class).putExtra("url", url));
		assertEquals(url, shadowOf((WebView) device.find(R.id.webview)).getLastLoadedUrl());
		// WebViewActivity loads the address from its url extra, and the cookie manager holds the
		// session cookie for that address.
		assertTrue(CookieManager.getInstance().getCookie(url).contains(cookie));

		// IntroduceActivity loads its own fixed address into wv_introduce and sets the session
		// cookie for it too.
		device.open(new Intent(app, IntroduceActivity.class)).show("introduce");
		assertTrue(device.texts().contains("示例平台介绍"));
		assertEquals("https://www.investsite.example", shadowOf((WebView) device.find(R.id.wv_introduce)).getLastLoadedUrl());
		assertTrue(CookieManager.getInstance().getCookie("https://www.investsite.example").contains(cookie));
	}

	@Test
	public void developerScreensLogInAndOut() {
		Device device = new Device();
		Application app = RuntimeEnvironment.getApplication();
		// The developer screen in the test package shows the name label, both fields and the
		// commit button.
		device.open(new Intent(app, com.quarora.easyinvest.test.TestActivity.class)).advance(500);
		for (int id : new int[] { R.id.tv_username, R.id.et_username, R.id.et_password, R.id.bt_commit }) {
			assertTrue(device.find(id).isShown());
		}
		device.type(R.id.et_username, "demo").type(R.id.et_password, "abc12345").tap(R.id.bt_commit).advance(500);
		assertEquals("demo", ((TextView) device.find(R.id.tv_username)).getText().toString());
		// Tapping the name label sends a request whose reply replaces the label text with "ok".
		device.tap(R.id.tv_username).advance(500);
		assertEquals("ok", ((TextView) device.find(R.id.tv_username)).getText().toString());
		// the login screen, on the same layout, keeps them hidden
		device.open(new Intent(app, LoginActivity.class));
		assertFalse(device.find(R.id.bt_commit).isShown());

		// The TestActivity in the root package is a different class from the one above; it only
		// needs to inflate some content.
		device.open(new Intent(app, com.quarora.easyinvest.TestActivity.class));
		assertEquals("TestActivity", device.name());
		assertTrue(((ViewGroup) device.screen.findViewById(android.R.id.content)).getChildCount() > 0);
	}

	@Test
	public void backGoesHomeThenExitsOnASecondBackWithinTwoSeconds() {
		Device device = moreTab(new Device());
		Activity main = device.screen;
		RadioGroup tabs = (RadioGroup) device.find(R.id.main_tab_group);
		// On the More tab, the first back switches to the home tab instead of leaving.
		device.back().advance(500);
		assertEquals(R.id.main_tab_home, tabs.getCheckedRadioButtonId());
		assertTrue(device.texts().contains("每日签到"));
		int toasts = ShadowToast.shownToastCount();
		device.back();
		assertEquals("再按一次退出程序", device.toast());
		// Sleeping 2050 ms lets the two-second window lapse, so the third back toasts again,
		// making toasts + 2, and only the fourth back, inside its window, finishes.
		sleep(2050);
		device.back();
		assertEquals(toasts + 2, ShadowToast.shownToastCount());
		assertFalse(main.isFinishing());
		device.back();
		assertTrue(main.isFinishing());
	}
}

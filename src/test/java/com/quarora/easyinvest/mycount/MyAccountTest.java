/*
 * Covers the logged-in account tab and the screens it opens: figures with pull to refresh, user
 * info and member details, total assets, money records, income and expense, amounts to receive,
 * messages, the VIP upgrade, the risk test, the invite code and the agreement pages. Tests start
 * from loggedIn, then change the server's JSON state directly through bought, server.move or
 * StandInServer.info before opening a screen, so that screen's request sees the change. pick,
 * pickInList and rows work on lists in dialogs and screens, and dialogTexts flattens the latest
 * dialog's text for containment checks.
 */
package com.quarora.easyinvest.mycount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarora.easyinvest.Device;
import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.util.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import server.StandInServer;

/** The my-account jobs from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyAccountTest {

	/** The account tab of the demo user, logged in. */
	static Device loggedIn() {
		return logIn(AccountTest.accountTab());
	}

	static Device logIn(Device device) {
		device.type(R.id.login_et_name, "demo").type(R.id.login_et_password, "abc12345").tap(R.id.login_bt_commit);
		// The advance lets the login reply arrive so the account tab shows the user's figures.
		return device.advance(500);
	}

	/** Taps a row of the current screen and opens the screen it starts. */
	static Device open(Device device, int row) {
		// Unlike MoreTest.open, the result of follow() is not asserted here; the caller's
		// screen-name check catches a row that opens nothing.
		device.tap(row).follow();
		return device.advance(500);
	}

	static JsonObject demo(Device device) {
		// users[0] is the demo user, whose id is 1001.
		return device.server.state.getAsJsonArray("users").get(0).getAsJsonObject();
	}

	/** What the invest area's buy command writes for the demo user. */
	static JsonObject bought(Device device, String kind, String money, String days, String status) {
		JsonObject investment = new JsonObject();
		// The id is one more than the number of investments already stored. Every entry belongs to
		// user 1001, project 1, at rate 8, with the given kind, money, days and status.
		investment.addProperty("id", String.valueOf(device.server.state.getAsJsonArray("investments").size() + 1));
		investment.addProperty("user_id", "1001");
		investment.addProperty("kind", kind);
		investment.addProperty("project_id", "1");
		investment.addProperty("project_name", kind + "一期");
		investment.addProperty("money", money);
		investment.addProperty("rate", "8");
		investment.addProperty("days", days);
		investment.addProperty("created", StandInServer.now());
		investment.addProperty("status", status);
		device.server.state.getAsJsonArray("investments").add(investment);
		return investment;
	}

	/** A square picture of one colour, as the crop or the camera writes it. */
	static void picture(File file, int size, int color) throws java.io.IOException {
		// ARGB_8888 filled with one colour, written as PNG, which ignores the quality argument
		// because it is lossless.
		Bitmap picture = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		picture.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** Picks a row of the list in the dialog shown last. */
	static void pick(Device device, int position) {
		// The list in the latest dialog is clicked with a null view, which performItemClick
		// accepts; the advance lets any request the pick makes reply.
		ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
		list.performItemClick(null, position, 0);
		device.advance(500);
	}

	static void pickInList(Device device, int list, int position) {
		((AdapterView<?>) device.find(list)).performItemClick(null, position, 0);
		device.advance(500);
	}

	/** The rows of a list with a header (XListView). */
	static int rows(Device device, int list) {
		// The wrapped adapter's count leaves out header and footer rows, so it is the number of
		// data rows.
		return ((android.widget.HeaderViewListAdapter) ((ListView) device.find(list)).getAdapter()).getWrappedAdapter().getCount();
	}

	static String dialogTexts() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		StringBuilder out = new StringBuilder();
		// Walks the latest dialog's whole view tree, so texts in nested layouts are included.
		collect(dialog.getWindow().getDecorView(), out);
		return out.toString();
	}

	private static void collect(View view, StringBuilder out) {
		if (view instanceof TextView) {
			// Depth-first, each TextView's text, including buttons, is followed by a '|'
			// separator.
			out.append(((TextView) view).getText()).append('|');
		}
		if (view instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
				collect(((android.view.ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	@Test
	public void accountTabShowsTheUsersFiguresAndRefreshesOnPull() throws Exception {
		Device device = loggedIn();
		assertTrue(device.texts().contains("10,000.00"));
		// The server movement adds 500 to the demo balance, which the tab shows only after a
		// refresh.
		device.server.move(demo(device), 500, "1", "充值", "银行卡充值");
		View pull = device.find(R.id.mycount_pull_refresh_scrollview);
		long time = SystemClock.uptimeMillis();
		// The pull is a down at y 10, ten moves from 60 to 600 in steps of 60, and an up at 600,
		// all at one event time.
		pull.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 10, 0));
		for (int y = 60; y <= 600; y += 60) {
			pull.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		pull.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 100, 600, 0));
		device.advance(500);
		// 10,000.00 + 500 = 10,500.00, shown once the pull's refresh reply arrives.
		assertTrue(device.texts().contains("10,500.00"));
		// each row opens its screen, and the avatar offers its photo pick
		int[] rows = { R.id.mycount_userinfo_bg, R.id.mycount_recharge_layout, R.id.mycount_rl_eraning_bg, R.id.mycount_rl_waitmoney,
				R.id.mycount_rl_dybwaitmoney, R.id.mycount_rl_gybwaitmoney, R.id.mycount_rl_totalMoney, R.id.mycount_rl_myinvest,
				R.id.mycount_rl_moneymange, R.id.mycount_rl_qc_code };
		String[] screens = { "UserInfoActivity", "YBRecharge", "IncomeExpenseActivity", "WaitGetMoneyActivity", "DybWaitingMoneyActivity",
				"WaitGybMoneyActivity", "MoneyManageActivity", "MyLcglActivity", "MoneyRecodeActivity", "BarCodeActivity" };
		// Each row is tapped, its screen checked and finished, then leaveFinished returns to the
		// account tab for the next row.
		for (int i = 0; i < rows.length; i++) {
			device.tap(rows[i]).follow();
			assertEquals(screens[i], device.name());
			device.screen.finish();
			device.leaveFinished();
		}
		device.tap(R.id.mycount_pic);
		android.app.AlertDialog photo = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
		// In the photo dialog, item 1 starts the album pick and item 0 the camera.
		photo.getListView().performItemClick(null, 1, 0);
		ShadowActivity.IntentForResult album = shadowOf(device.screen).getNextStartedActivityForResult();
		assertEquals(android.content.Intent.ACTION_GET_CONTENT, album.intent.getAction());
		// the album's crop writes its picture to the app's tmpPicFile (its EXTRA_OUTPUT) and answers RESULT_OK
		File tmpPicFile = new File(album.intent.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).getPath());
		picture(tmpPicFile, 40, Color.RED);
		// The result carries an empty intent, so the avatar comes from the file, read back as 40
		// px with red at its centre (20, 20).
		shadowOf(device.screen).receiveResult(album.intent, Activity.RESULT_OK, new android.content.Intent());
		Bitmap avatar = ((BitmapDrawable) ((ImageView) device.settle().find(R.id.mycount_pic)).getDrawable()).getBitmap();
		assertEquals(40, avatar.getWidth());
		assertEquals(Color.RED, avatar.getPixel(20, 20));
		// the camera, handed the media URI of that file, writes its shot there too
		device.tap(R.id.mycount_pic);
		photo.getListView().performItemClick(null, 0, 0);
		ShadowActivity.IntentForResult camera = shadowOf(device.screen).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		// The same file is overwritten with a 30 px blue picture; a width of 30 shows the avatar
		// was read again, not kept from the album step.
		picture(tmpPicFile, 30, Color.BLUE);
		shadowOf(device.screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
		avatar = ((BitmapDrawable) ((ImageView) device.settle().find(R.id.mycount_pic)).getDrawable()).getBitmap();
		assertEquals(30, avatar.getWidth());
		assertEquals(Color.BLUE, avatar.getPixel(15, 15));
	}

	@Test
	public void userInfoShowsTheUnreadMessages() {
		Device device = open(loggedIn(), R.id.mycount_userinfo_bg);
		assertEquals("UserInfoActivity", device.name());
		TextView badge = (TextView) device.find(R.id.person_msg_number);
		assertEquals(View.VISIBLE, badge.getVisibility());
		// The badge shows the demo user's 2 unread messages.
		assertEquals("2", badge.getText().toString());
		assertTrue(device.texts().contains("张三"));
	}

	@Test
	public void memberInfoSavesTheChoices() {
		Device device = open(open(loggedIn(), R.id.mycount_userinfo_bg), R.id.userinfo_bt_personinfo);
		// Saving before any change is refused with a toast.
		device.tap(R.id.person_bt_save);
		assertEquals("信息没有修改", device.toast());
		device.tap(R.id.person_bt_sex_dropdown);
		// The popup's list is fetched once and clicked again after the income dropdown, so both
		// dropdowns use the same popup list view.
		ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
		list.performItemClick(null, 0, 0);
		device.tap(R.id.person_bt_income_dropdown);
		// Row 0 of the sex list is stored as "0", and row 4 of the income list as level "5".
		list.performItemClick(null, 4, 0);
		device.tap(R.id.person_bt_save).advance(500);
		JsonObject info = StandInServer.info(demo(device));
		assertEquals("0", StandInServer.text(info, "user_sex"));
		assertEquals("5", StandInServer.text(info, "income_level"));
		assertEquals("0", MyApplication.getInstance().getUserInfo().getUser_sex());
	}

	@Test
	public void totalAssetsCountTheBalanceAndTheInvestments() {
		Device device = loggedIn();
		// a holding not yet paid back in whole: what is left is shown as money, 800.20
		bought(device, "dyb", "1200.30", "90", "2").addProperty("receive_principal", "400.10");
		bought(device, "gyb", "1000", "180", "1");
		device = open(open(device, R.id.mycount_rl_totalMoney), R.id.money_manage_all_assets);
		assertEquals("UserAllAssetActivity", device.name());
		// 12,200.30 = the 10,000.00 balance + 1,200.30 + 1,000.
		assertEquals("12,200.30元", ((TextView) device.find(R.id.user_assets_total_money)).getText().toString());
		assertEquals("800.20元", ((TextView) device.find(R.id.user_assets_dyb_money)).getText().toString());
		assertEquals("1,000.00元", ((TextView) device.find(R.id.user_assets_gyb_money)).getText().toString());
		// The available-money row opens the income and expense screen.
		assertEquals("IncomeExpenseActivity", open(device, R.id.user_assets_available_money).name());
	}

	@Test
	public void moneyManageOpensItsScreens() {
		Device device = open(loggedIn(), R.id.mycount_rl_totalMoney);
		assertEquals("MoneyManageActivity", device.name());
		assertTrue(device.texts().containsAll(java.util.Arrays.asList("资金总览", "我要充值", "我要提现", "银行卡管理")));
		assertEquals("UserAllAssetActivity", open(device, R.id.money_manage_all_assets).name());
	}

	@Test
	public void moneyRecordsFilterByTypeAndShowADetail() {
		Device device = loggedIn();
		// One income of 300 and one withdrawal of 100, each with its remark.
		device.server.move(demo(device), 300, "1", "充值", "银行卡充值");
		device.server.move(demo(device), -100, "2", "提现", "提现到尾号1234");
		device = open(device, R.id.mycount_rl_moneymange);
		assertEquals("MoneyRecodeActivity", device.name());
		assertTrue(device.texts().containsAll(java.util.Arrays.asList("充值(收入)", "提现(支出)")));
		device.tap(R.id.tv_title).advance(500);
		// The title opens the type picker; row 2 keeps only withdrawals, so one row is left.
		pick(device, 2);
		assertEquals("提现", ((TextView) device.find(R.id.tv_title)).getText().toString());
		assertEquals(1, rows(device, R.id.money_recode_lv_detail));
		// Position 1, past the header, opens the withdrawal's detail dialog with its remark.
		pickInList(device, R.id.money_recode_lv_detail, 1);
		assertTrue(dialogTexts().contains("提现到尾号1234"));
	}

	@Test
	public void incomeExpenseShowsItsRowsAndTheSortPopup() {
		Device device = open(loggedIn(), R.id.mycount_rl_eraning_bg);
		// The count includes header rows, so more than one means rows arrived.
		assertTrue(((ListView) device.find(R.id.income_expense_lv_detail)).getAdapter().getCount() > 1);
		device.tap(R.id.tv_title);
		Dialog popup = ShadowDialog.getLatestDialog();
		assertTrue(popup.isShowing());
		pick(device, 1);
		// Picking a sort row closes the popup.
		assertTrue(!popup.isShowing());
	}

	@Test
	public void amountsToReceiveByPeriodAndDyb() {
		Device device = loggedIn();
		// At rate 8: 2,000 for 30 days gives 2,000 × 0.08 × 30 / 365 = 13.15, so 2,013.15. 1,000
		// for 180 days gives 39.45, so 1,039.45. Together that is 3,052.60.
		bought(device, "dyb", "2000", "30", "2");
		bought(device, "gyb", "1000", "180", "2");
		device = open(device, R.id.mycount_rl_waitmoney);
		assertEquals("3,052.60", ((TextView) device.find(R.id.wait_get_money_total_money)).getText().toString());
		device.tap(R.id.tv_title).advance(300);
		// Picking row 1 narrows the view to the next month, which keeps only the 30-day holding,
		// 2,013.15; the dyb screen shows the same figure.
		pick(device, 1);
		assertEquals("未来1个月待收本息(元)", ((TextView) device.find(R.id.wait_get_money_tip_text)).getText().toString());
		assertEquals("2,013.15", ((TextView) device.find(R.id.wait_get_money_total_money)).getText().toString());
		device.back();
		device = open(device, R.id.mycount_rl_dybwaitmoney);
		assertTrue(device.texts().contains("2,013.15"));
	}

	@Test
	public void messagesReadDeleteAndDeleteAll() {
		Device device = open(open(loggedIn(), R.id.mycount_userinfo_bg), R.id.userinfo_bt_my_msg);
		assertEquals("NewsActivity", device.name());
		assertTrue(device.texts().contains("定盈宝新一期已上线，年化收益8%。"));
		// the newest first: reading it marks it read on the server and opens it
		pickInList(device, R.id.lv_news, 1);
		assertTrue(dialogTexts().contains("定盈宝新一期已上线"));
		ShadowDialog.getLatestDialog().dismiss();
		assertEquals("1", StandInServer.text(device.server.state.getAsJsonArray("seed_news").get(2).getAsJsonObject(), "statue"));
		// read all
		device.tap(R.id.tv_title_right);
		// The title's right button opens a popup whose read-all entry marks the remaining messages
		// read on the server.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.news_pop_all_read).performClick();
		device.advance(500);
		assertEquals("1", StandInServer.text(device.server.state.getAsJsonArray("seed_news").get(1).getAsJsonObject(), "statue"));
		// manage: pick the second, delete it
		device.tap(R.id.tv_title_right);
		// Manage mode lets a tap select a message; the title's right button then asks to delete
		// it, and the confirm takes seed_news from three to two.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.news_pop_manage).performClick();
		pickInList(device, R.id.lv_news, 2);
		device.tap(R.id.tv_title_right);
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
		device.advance(500);
		assertEquals(2, device.server.state.getAsJsonArray("seed_news").size());
		assertEquals(2, rows(device, R.id.lv_news));
		// delete all
		device.tap(R.id.tv_title_right);
		// Delete-all, confirmed, empties seed_news.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.news_pop_all_delete).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
		device.advance(500);
		assertEquals(0, device.server.state.getAsJsonArray("seed_news").size());
	}

	@Test
	public void aMessageTappedAfterTheSessionExpiredIsReadAfterTheLogin() {
		Device device = open(open(loggedIn(), R.id.mycount_userinfo_bg), R.id.userinfo_bt_my_msg);
		// the menu opened and closed, then the session ends on the server
		device.tap(R.id.tv_title_right);
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
		// Replacing the cookie makes the server treat the session as ended, so tapping a message
		// sends the user to LoginActivity.
		AppConfig.sessionCookie = "PHPSESSID=expired";
		pickInList(device, R.id.lv_news, 1);
		assertTrue(device.follow());
		assertEquals("LoginActivity", device.name());
		// After the login the app returns to NewsActivity and completes the pending read, marking
		// the message read and showing it.
		AccountTest.logIn(device, "demo", "abc12345").leaveFinished();
		assertEquals("NewsActivity", device.name());
		device.advance(500);
		assertEquals("1", StandInServer.text(device.server.state.getAsJsonArray("seed_news").get(2).getAsJsonObject(), "statue"));
		assertTrue(dialogTexts().contains("定盈宝新一期已上线"));
	}

	/** The demo user with a bank card bound, as the trade screen asks before a payment. */
	static Device applyVip() {
		Device device = AccountTest.accountTab();
		// The bank card is set before the login, so the user info the login loads already carries
		// it.
		StandInServer.info(demo(device)).addProperty("default_bankcard", "1");
		device = open(logIn(device), R.id.mycount_userinfo_bg);
		device = open(device, R.id.userinfo_bt_personinfo);
		// The apply row and the screens after it start further screens, each entered by one
		// follow() before the fee screen is reached.
		device.tap(R.id.person_rl_applyvip).follow();
		device.follow();
		device.follow();
		return device.advance(500);
	}

	@Test
	public void vipChecksTheTradePasswordThenCostsTheFee() {
		Device device = applyVip();
		assertEquals("ApplyVipSecondActivity", device.name());
		// The VIP fee shown is 188.
		assertEquals("188", ((TextView) device.find(R.id.apply_vip_price)).getText().toString());
		assertEquals("UserProtocal", open(device, R.id.apply_vip_protocal).name());
		assertTrue(device.texts().contains(device.screen.getString(R.string.vip_protocal)));
		device.back();
		device.type(R.id.apply_vip_trans_pwd, "wrong999");
		// The screens the commit starts are entered before the reply is awaited; a wrong trade
		// password leaves user_type at "0".
		device.tap(R.id.appvip_bt_commit).follow();
		device.follow();
		device.advance(500);
		assertEquals("交易密码错误", device.toast());
		assertEquals("0", StandInServer.text(StandInServer.info(demo(device)), "user_type"));
		device.type(R.id.apply_vip_trans_pwd, "pay12345");
		device.tap(R.id.appvip_bt_commit).follow();
		device.follow();
		device.advance(500);
		assertEquals("您已升级为Vip会员！", device.toast());
		assertEquals("1", StandInServer.text(StandInServer.info(demo(device)), "user_type"));
		// 10,000.00 − 188 = 9,812.00 left after the fee.
		assertEquals("9812.00", StandInServer.text(StandInServer.info(demo(device)), "real_money"));
	}

	@Test
	public void riskTestScoresTheAnswers() {
		Device device = open(open(loggedIn(), R.id.mycount_userinfo_bg), R.id.userinfo_bt_personinfo);
		device = open(device, R.id.person_bt_risk_test);
		assertEquals("RiskTestActivity", device.name());
		ListView questions = (ListView) device.find(R.id.risk_test_lv);
		// Position 10 comes after the ten questions, so the adapter's view there is the footer
		// holding the commit button.
		View footer = questions.getAdapter().getView(10, null, questions);
		footer.findViewById(R.id.risk_footview_commit).performClick();
		// Committing with unanswered questions is refused.
		assertEquals("您还有未选择的题目", device.toast());
		for (int i = 0; i < 10; i++) {
			// Answering each question with its second answer fills all ten dots and the 10/10
			// counter.
			questions.getAdapter().getView(i, null, questions).findViewById(R.id.risk_text_item_answer2).performClick();
		}
		assertEquals(10, ((android.view.ViewGroup) device.find(R.id.risk_test_dots)).getChildCount());
		assertEquals("10/10", ((TextView) device.find(R.id.risk_test_finished)).getText().toString());
		footer.findViewById(R.id.risk_footview_commit).performClick();
		device.advance(500).follow();
		device.advance(300);
		assertEquals("RiskTestResult", device.name());
		// These answers give the risk type "wen" on the server, and the result picture opens
		// ImageActivity.
		assertEquals("wen", StandInServer.text(StandInServer.info(demo(device)), "risk_type"));
		assertEquals("ImageActivity", open(device, R.id.risk_result_pic).name());
	}

	@Test
	public void inviteCodeShowsTheQrAndCopiesTheLink() {
		Device device = open(loggedIn(), R.id.mycount_rl_qc_code);
		assertNotNull(((BitmapDrawable) ((ImageView) device.find(R.id.qr_spread_image)).getDrawable()).getBitmap());
		device.tap(R.id.tv_generalize_copy);
		assertEquals("复制成功", device.toast());
		ClipboardManager clipboard = (ClipboardManager) device.screen.getSystemService(Context.CLIPBOARD_SERVICE);
		// The copied invite link ends with puk set to the demo user's id, 1001.
		assertTrue(clipboard.getText().toString().endsWith("puk=1001"));
	}

	@Test
	public void agreementAndWebPages() {
		Device device = AccountTest.accountTab();
		// The title's right button opens registration, whose protocol row shows the user agreement
		// text.
		device.tap(R.id.tv_title_right).follow();
		device.advance(300);
		device = open(device, R.id.reg_protocal);
		assertEquals("UserProtocal", device.name());
		assertTrue(device.texts().contains(device.screen.getString(R.string.user_protocal)));
	}

	@Test
	public void webPageShowsItsTitleAndKeepsTheSessionToItsHost() {
		Device device = loggedIn();
		device.tap(R.id.main_tab_more).advance(300);
		device = open(device, R.id.rl_introduce);
		assertEquals("CommonWebActivity", device.name());
		assertTrue(device.texts().contains("示例平台介绍"));
		android.webkit.WebView web = (android.webkit.WebView) device.find(R.id.webview);
		assertEquals(com.quarora.easyinvest.util.AppConfig.aboutUrl, shadowOf(web).getLastLoadedUrl());
		// No cookie is set for the aboutUrl address, so the session is not sent to that host.
		assertEquals(null, android.webkit.CookieManager.getInstance().getCookie(com.quarora.easyinvest.util.AppConfig.aboutUrl));
	}
}

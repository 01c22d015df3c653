/*
 * Runs the app's account security flows end to end under Robolectric. Each test starts from launch
 * through Device and asserts on toasts, on-screen text, the current screen's name and the JSON
 * state held by device.server. Static helpers build the shared paths: accountTab feeds logIn, and
 * logIn feeds userInfo. Other helpers handle the fiddlier input, such as picker dialogs, question
 * rows, synthetic touch sequences on the lock view and a dialog's texts. Tests call advance after
 * each action that waits on the server or a timer, before asserting on its result.
 */
package com.quarora.easyinvest.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.gson.JsonObject;
import com.quarora.easyinvest.Device;
import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.dao.impl.UserDaoImpl;
import com.quarora.easyinvest.model.UserInfo2;
import com.quarora.easyinvest.mycount.activity.AuthPhoneActivity;
import com.quarora.easyinvest.mycount.activity.AunameIDActivity;
import com.quarora.easyinvest.util.DesCipher;
import com.quarora.easyinvest.util.PrefStore;
import com.quarora.easyinvest.view.LockPatternUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The account security jobs from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SecurityTest {

	/** Splash, guide, main screen, then the account tab: the login form. */
	static Device accountTab() {
		// The clock is moved 2600 ms past launch before following on, because the test expects the
		// splash to have handed over by then.
		Device device = new Device().launch().advance(2600);
		device.follow();
		device.tap(R.id.bt).follow();
		return device.tap(R.id.main_tab_mycount).advance(500);
	}

	static Device logIn(Device device, String password) {
		// Logs in as the demo user with the given password. The half-second advance lets the reply
		// arrive, so callers can assert on its toast or on the login state.
		device.type(R.id.login_et_name, "demo").type(R.id.login_et_password, password).tap(R.id.login_bt_commit);
		return device.advance(500);
	}

	/** The demo user's account overview (UserInfoActivity). */
	static Device userInfo() {
		Device device = logIn(accountTab(), "abc12345");
		device.tap(R.id.mycount_userinfo_bg).follow();
		return device.advance(500);
	}

	static JsonObject demo(Device device) {
		// The first entry of the server's users array is the demo account. Tests read it for
		// assertions, and one test edits it before logging in.
		return device.server.state.getAsJsonArray("users").get(0).getAsJsonObject();
	}

	@Test
	public void forgotLoginPasswordSetsANewOne() {
		Device device = accountTab();
		device.tap(R.id.login_forget).follow();
		assertEquals("ForgetLoginPwdActivity", device.name());
		// An unbound number is refused first, and the button label is checked afterwards to see
		// that the refusal leaves it in its resend state.
		device.type(R.id.et_phone, "13900000009").tap(R.id.bt_get_verify).advance(500);
		assertEquals("该手机号未绑定任何账户", device.toast());
		assertEquals("重发验证码", text(device, R.id.bt_get_verify));
		device.type(R.id.et_phone, "13800000001").tap(R.id.bt_get_verify).advance(1500);
		// After 1.5 s the label must show a countdown in the fifties, so the code was sent and the
		// timer has started but has not run far.
		assertTrue(text(device, R.id.bt_get_verify).matches("5\\d秒后重发"));
		device.type(R.id.et_verify, "000000").tap(R.id.bt_next).advance(500);
		assertEquals("短信验证码错误", device.toast());
		// The real code is read from the server's smsCodes map, which is keyed by phone number.
		device.type(R.id.et_verify, device.server.smsCodes.get("13800000001")).tap(R.id.bt_next).advance(500).follow();
		assertEquals("SetLoginPwdActivity", device.name());
		device.type(R.id.et_new_pwd, "abcdefghi").type(R.id.et_check_new_pwd, "abcdefghi").tap(R.id.bt_reset);
		// There is no advance before this check, so the letters-only password is refused by the
		// screen itself, before any request.
		assertEquals("*密码需含有字母和数字", device.toast());
		device.type(R.id.et_new_pwd, "new12345").type(R.id.et_check_new_pwd, "new12345").tap(R.id.bt_reset).advance(500);
		assertEquals("密码重置成功", device.toast());
		device.follow();
		device.advance(500);
		// The old password must now fail and the new one succeed, and the server's stored password
		// must match the new one.
		logIn(device, "abc12345");
		assertEquals("用户名或密码错误", device.toast());
		logIn(device, "new12345");
		assertTrue(MyApplication.getInstance().isLoggedIn());
		assertEquals("new12345", demo(device).get("password").getAsString());
	}

	@Test
	public void changeLoginPasswordChecksTheOldOne() throws Exception {
		Device device = userInfo();
		device.tap(R.id.userinfo_bt_chg_login_pwd).follow();
		device.type(R.id.change_login_pwd_old, "wrong123").type(R.id.change_login_pwd_new1, "abc67890")
				.type(R.id.change_login_pwd_new2, "abc67890").tap(R.id.change_login_bt_commit).advance(500);
		assertEquals("原登录密码错误", device.toast());
		device.type(R.id.change_login_pwd_old, "abc12345").tap(R.id.change_login_bt_commit).advance(500);
		assertEquals("修改成功", device.toast());
		assertEquals("abc67890", demo(device).get("password").getAsString());
		UserInfo2 saved = new UserDaoImpl(device.screen).findUserByName("demo");
		// The locally saved user row holds the new password DES-encrypted with
		// AppConfig.defaultSecret, so the expected value is built the same way.
		assertEquals(new DesCipher(AppConfig.defaultSecret).encrypt("abc67890"), saved.getPwd());
	}

	@Test
	public void tradePasswordIsChangedOrFoundBack() {
		Device device = userInfo();
		device.tap(R.id.userinfo_bt_chg_trans_pwd).follow();
		device.type(R.id.change_trans_pwd_old, "wrong123").type(R.id.change_trans_pwd_new1, "trade123")
				.type(R.id.change_trans_pwd_new2, "trade123").tap(R.id.change_trans_bt_commit).advance(500);
		assertEquals("原交易密码错误", device.toast());
		// After the wrong old trade password, the flow switches to recovery by SMS, which sets a
		// new password without knowing the old one.
		device.tap(R.id.change_trans_pwd_forget).follow();
		assertEquals("FindBackTransPwdActivity", device.name());
		device.type(R.id.et_trans_pwd_phone, "13800000001").tap(R.id.bt_trans_pwd_get_verify).advance(500);
		device.type(R.id.et_trans_pwd_verify, device.server.smsCodes.get("13800000001")).tap(R.id.bt_trans_pwd_next).advance(500);
		device.follow();
		device.type(R.id.et_trans_pwd_new_pwd, "trade456").type(R.id.et_trans_pwd_check_new_pwd, "trade456").tap(R.id.bt_trans_pwd_reset)
				.advance(500);
		assertEquals("交易密码设置成功", device.toast());
		assertEquals("trade456", demo(device).get("pay_password").getAsString());
		device.follow();
		assertEquals("MainActivity", device.name());
	}

	/** The wizard's card step: the first bank, province and city of the pickers, a branch and the number. */
	static Device bindCard(Device device, String number) {
		device.advance(1000).tap(R.id.set_bankcard_type);
		// Each picker dialog is answered with its first item, in the order bank, province, city.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		device.tap(R.id.set_bankcard_provice);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		device.tap(R.id.set_bankcard_city);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		device.type(R.id.verify_bankcard_et_bankbranch, "中关村支行").type(R.id.verify_bankcard_et_cardnum, number);
		return device.tap(R.id.set_bankcard_commit).advance(1000);
	}

	@Test
	public void fundSafetyWizardLetsTheGatedRechargeGoOn() {
		Device device = logIn(accountTab(), "abc12345");
		device.tap(R.id.mycount_recharge_layout).follow();
		// Committing a 100 recharge for a user with no bound card is expected to lead, two screens
		// on, into the fund-safety wizard instead of payment.
		device.advance(500).type(R.id.edittext_content, "100").tap(R.id.bt_recharge_commit).follow();
		device.follow();
		assertEquals("PrepareFragmentActivity", device.name());
		bindCard(device, "6222 0200 1234 5678");
		assertEquals(1, device.server.state.getAsJsonArray("bank_cards").size());
		// Leaving the finished wizard returns to the held recharge, which must then place exactly
		// one order.
		device.leaveFinished();
		assertEquals(1, device.server.state.getAsJsonArray("recharge_orders").size());
	}

	@Test
	public void fundSafetyWizardTakesTheThreeSteps() {
		Device device = accountTab();
		// Blanking the real name and removing the trade password on the server before login makes
		// the wizard start at its name step, so all three steps run.
		JsonObject info = demo(device).getAsJsonObject("user_info");
		info.addProperty("real_name", "");
		info.addProperty("user_sm_yn", "0");
		info.addProperty("pay_passwd", "1");
		demo(device).remove("pay_password");
		logIn(device, "abc12345").tap(R.id.mycount_userinfo_bg).follow();
		device.tap(R.id.userinfo_rl_realname).follow();
		device.advance(1000);
		device.type(R.id.verify_name_et_namevalue, "李四").type(R.id.verify_name_et_id, "110105199003071230").tap(R.id.verify_name_commit);
		// Under the standard ID check-digit rule, the first 17 digits give a weighted sum of 190,
		// and 190 mod 11 = 3 maps to check digit 9. So the number ending in 0 is refused and the
		// one ending in 9 is accepted.
		assertEquals("身份证号码校验位错误", device.toast());
		device.type(R.id.verify_name_et_id, "110105199003071239").tap(R.id.verify_name_commit).advance(1000);
		// info was taken before login, so this check and the one on default_bankcard depend on the
		// server writing into that same object.
		assertEquals("李四", info.get("real_name").getAsString());
		device.type(R.id.set_trans_pwd_et1, "trade123").type(R.id.set_trans_pwd_et2, "trade123").tap(R.id.set_transpwd_commit).advance(1000);
		assertEquals("trade123", demo(device).get("pay_password").getAsString());
		bindCard(device, "6222 0200 1234");
		// A 12-digit number is refused. The retyped 16-digit one is stored with its spaces
		// removed, becomes the default card and ends the wizard.
		assertEquals("请输入正确银行卡号", device.toast());
		device.type(R.id.verify_bankcard_et_cardnum, "6222 0200 1234 5678").tap(R.id.set_bankcard_commit).advance(1000);
		JsonObject card = device.server.state.getAsJsonArray("bank_cards").get(0).getAsJsonObject();
		assertEquals("6222020012345678", card.get("bank_num").getAsString());
		assertEquals("1", info.get("default_bankcard").getAsString());
		assertTrue(device.screen.isFinishing());
	}

	/** Answers the i-th question of the list (ticking it first on the set screen). */
	static void answer(Device device, int i, boolean tick, String text) {
		// getChildAt counts the rows the list has laid out, so i must be a row that is actually
		// built.
		View row = ((ListView) device.find(R.id.lv_questions)).getChildAt(i);
		if (tick) {
			row.findViewById(R.id.ll_q1).performClick();
		}
		((EditText) row.findViewById(R.id.et_a1)).setText(text);
		device.settle();
	}

	@Test
	public void securityQuestionsAreSetThenChecked() {
		Device device = userInfo();
		device.tap(R.id.userinfo_bt_set_mb).follow();
		device.advance(500);
		// Two ticked questions are refused; a third tick (rows 0, 2 and 4) lets the set go
		// through.
		answer(device, 0, true, "王芳");
		answer(device, 2, true, "杭州");
		device.tap(R.id.bt_nex);
		assertEquals("请选择三个密保问题", device.toast());
		answer(device, 4, true, "蓝色");
		device.tap(R.id.bt_nex).follow();
		device.tap(R.id.bt_ok).advance(500);
		assertEquals("1", demo(device).getAsJsonObject("user_info").get("set_secret").getAsString());
		device.leaveFinished().back().tap(R.id.mycount_userinfo_bg).follow();
		assertEquals("修改", ((TextView) device.find(R.id.userinfo_bt_mibao_text)).getText().toString());
		device.tap(R.id.userinfo_bt_set_mb).follow();
		device.advance(500);
		// On the check screen the three chosen questions come back as rows 0 to 2 in their order,
		// so row 1 expects the answer set on row 2. The wrong city is refused, then the right one
		// passes.
		answer(device, 0, false, "王芳");
		answer(device, 1, false, "上海");
		answer(device, 2, false, "蓝色");
		device.tap(R.id.bt_nex).advance(500);
		assertEquals("验证失败,请检验答案是否正确 ", device.toast());
		answer(device, 1, false, "杭州");
		device.tap(R.id.bt_nex).advance(500).follow();
		assertEquals("SecretQAActivity", device.name());
	}

	/** Draws a pattern on the lock view: cells numbered row by row, 0 to 8. */
	static Device draw(Device device, int id, int... cells) {
		View view = device.find(id);
		// size is one third of the inner width and is used for both axes, so the lock grid is
		// taken to be square.
		float size = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / 3f;
		long time = SystemClock.uptimeMillis();
		// Sends cells.length + 1 events, 50 ms apart: DOWN on the first cell, MOVE on each later
		// cell, and UP repeated on the last. For 0,1,2,5 that is DOWN at 0, MOVE at 1, 2 and 5,
		// then UP at 5. Cell 5 sits at column 5 % 3 = 2 and row 5 / 3 = 1, so x = left padding +
		// 2.5 size and y = top padding + 1.5 size. At least one cell is needed, or the index
		// becomes -1.
		for (int i = 0; i <= cells.length; i++) {
			int cell = cells[Math.min(i, cells.length - 1)];
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			MotionEvent event = MotionEvent.obtain(time, time + i * 50, action, view.getPaddingLeft() + size * (cell % 3 + 0.5f),
					view.getPaddingTop() + size * (cell / 3 + 0.5f), 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
		return device.settle();
	}

	static String text(Device device, int id) {
		return ((TextView) device.find(id)).getText().toString();
	}

	@Test
	public void gestureLockIsSetThenUnlocksTheNextStart() {
		Device device = logIn(accountTab(), "abc12345");
		device.tap(R.id.main_tab_more).advance(500).tap(R.id.rl_setting).follow();
		device.advance(500).tap(R.id.tb_gesture_pwd);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.setting_gesture_dialog_password)).setText("wrong123");
		dialog.findViewById(R.id.setting_gesture_dialog_sure).performClick();
		assertEquals("密码不正确。", device.toast());
		((EditText) dialog.findViewById(R.id.setting_gesture_dialog_password)).setText("abc12345");
		dialog.findViewById(R.id.setting_gesture_dialog_sure).performClick();
		device.follow();
		device.advance(500);
		draw(device, R.id.gesturepwd_create_lockview, 0, 1, 2);
		// Three points are too few. The two-second advance lets the screen reset before the
		// four-point draw.
		assertEquals("至少连接4个点，请重新绘制", text(device, R.id.gesturepwd_create_text));
		device.advance(2000);
		draw(device, R.id.gesturepwd_create_lockview, 0, 1, 2, 5).tap(R.id.right_btn);
		// Cell 5 is in the pattern 0,1,2,5 and cell 4 is not, so only the former preview loses its
		// plain colour background.
		assertFalse(device.find(R.id.gesturepwd_setting_preview_5).getBackground() instanceof ColorDrawable);
		assertTrue(device.find(R.id.gesturepwd_setting_preview_4).getBackground() instanceof ColorDrawable);
		// The second identical draw confirms the pattern.
		draw(device, R.id.gesturepwd_create_lockview, 0, 1, 2, 5).tap(R.id.right_btn);
		assertEquals("密码设置成功", device.toast());
		device.leaveFinished();
		assertTrue(((ToggleButton) device.find(R.id.tb_gesture_pwd)).isChecked());
		device.tap(R.id.rl_setting_update_pwd);
		((EditText) dialog.findViewById(R.id.setting_gesture_dialog_password)).setText("abc12345");
		dialog.findViewById(R.id.setting_gesture_dialog_sure).performClick();
		device.follow();
		assertEquals("CreateGesturePasswordActivity", device.name());
		device.back();

		// A fresh launch with the lock on must land on the unlock screen instead of the main one.
		device.launch().advance(2600).follow();
		device.advance(500);
		assertEquals("UnlockGesturePasswordActivity", device.name());
		draw(device, R.id.gesturepwd_unlock_lockview, 0, 3, 6, 7);
		// One wrong try leaves four, shown in red, so five tries are allowed in all.
		assertEquals("密码错误，还可以再输入4次", text(device, R.id.gesturepwd_unlock_text));
		assertEquals(Color.RED, ((TextView) device.find(R.id.gesturepwd_unlock_text)).getCurrentTextColor());
		device.advance(1500);
		draw(device, R.id.gesturepwd_unlock_lockview, 0, 1, 2, 5).advance(500).follow();
		assertEquals("MainActivity", device.name());
	}

	@Test
	public void gestureLockRefusesThenLocksOutAndForgotTurnsItOff() {
		Device device = logIn(accountTab(), "abc12345");
		// The lock is switched on and the pattern 0125 stored directly, which skips the set-up
		// screens.
		new PrefStore(device.screen).putBoolean("gesturepwd", true);
		LockPatternUtils.savePattern(LockPatternUtils.parse("0125"));
		// the screens that the start queued besides the ones followed are left
		while (shadowOf(device.screen).getNextStartedActivity() != null) {
		}
		// The test expects this screen-on broadcast to bring up the unlock screen.
		device.screen.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		device.advance(200).follow();
		device.advance(500);
		assertEquals("UnlockGesturePasswordActivity", device.name());
		draw(device, R.id.gesturepwd_unlock_lockview, 0, 1, 2);
		// The too-short draw is only warned about, because the lockout toast below still counts
		// exactly the five wrong draws.
		assertEquals("输入长度不足4位，请重试", device.toast());
		for (int i = 0; i < 5; i++) {
			draw(device, R.id.gesturepwd_unlock_lockview, 0, 3, 6, 7);
		}
		assertEquals("您已5次输错密码，请30秒后再试", device.toast());
		device.advance(3000);
		// Three seconds into the 30-second lockout, the countdown must read in the twenties while
		// the lock view stays disabled.
		assertTrue(text(device, R.id.gesturepwd_unlock_text).matches("2\\d 秒后重试"));
		assertFalse(device.find(R.id.gesturepwd_unlock_lockview).isEnabled());
		device.tap(R.id.gesturepwd_unlock_forget).follow();
		assertEquals("LoginActivity", device.name());
		logIn(device, "abc12345").advance(500).leaveFinished();
		// Logging in from the forgot link turns the gesture lock setting off, and the flow ends on
		// the main screen.
		assertFalse(new PrefStore(device.screen).getBoolean("gesturepwd"));
		assertEquals("MainActivity", device.advance(500).leaveFinished().name());
	}

	@Test
	public void phoneAuthAndNameScreensWorkWhenStarted() {
		Device device = logIn(accountTab(), "abc12345");
		// Both screens are opened directly by intent rather than through the menus.
		device.open(new Intent(device.screen, AunameIDActivity.class));
		assertTrue(device.find(R.id.verify_name_commit).hasOnClickListeners());
		device.open(new Intent(device.screen, AuthPhoneActivity.class));
		device.type(R.id.verify_phone_et_phone, "13800000002").tap(R.id.verify_phone_getCode).advance(500);
		device.type(R.id.verify_phone_et_code, "000000").tap(R.id.verify_phone_bt_commit).advance(500);
		// The result appears in a dialog rather than a toast, so its texts are gathered from the
		// dialog's views. The failure dialog is dismissed before the retry.
		assertTrue(dialogTexts().contains("手机验证失败,短信验证码错误"));
		ShadowDialog.getLatestDialog().dismiss();
		device.type(R.id.verify_phone_et_code, device.server.smsCodes.get("13800000002")).tap(R.id.verify_phone_bt_commit).advance(500);
		assertTrue(dialogTexts().contains("手机验证成功"));
		// A passing code also stores the new phone number on the server's user.
		assertEquals("13800000002", demo(device).getAsJsonObject("user_info").get("user_phone").getAsString());
	}

	static List<String> dialogTexts() {
		// Gathers the text of every TextView in the latest dialog, depth-first from its decor
		// view, so button labels are included too.
		List<String> texts = new ArrayList<>();
		collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
		return texts;
	}

	private static void collect(View view, List<String> out) {
		if (view instanceof TextView) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}

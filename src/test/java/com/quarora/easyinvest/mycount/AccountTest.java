/*
 * Exercises login, the captcha that follows three failed passwords, two-step registration, logout
 * with the saved-account dropdown, phone binding, and the automatic logins from a saved account at
 * the splash and when the network returns. Tests start from accountTab or a bare launch and use
 * logIn to fill the form. They check MyApplication's login state, AppConfig's user id and cookie,
 * and the server's users array, which Accounts_find searches by user name.
 * savedAccountWithGestureLock is called after the Device is created and before the app starts, so
 * its records are in place for the start.
 */
package com.quarora.easyinvest.mycount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.quarora.easyinvest.Device;
import com.quarora.easyinvest.MainActivity;
import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.dao.impl.UserDaoImpl;
import com.quarora.easyinvest.model.UserInfo2;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.DesCipher;
import com.quarora.easyinvest.util.PrefStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The account jobs from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {

	/** Splash, guide, main screen, then the account tab: the login form. */
	public static Device accountTab() {
		// The same path as MoreTest.main: the advance lets the splash's timed step run, then the
		// guide's bt button leads to the main screen.
		Device device = new Device().launch().advance(2600);
		device.follow();
		device.tap(R.id.bt).follow();
		// While logged out the account tab shows the login form.
		return device.tap(R.id.main_tab_mycount).advance(500);
	}

	@Test
	public void logInFromTheAccountTab() {
		Device device = accountTab();
		device.type(R.id.login_et_name, "demo").type(R.id.login_et_password, "abc12345").tap(R.id.login_bt_commit);
		device.advance(500).show("account");
		// Login sets MyApplication's user, and the account tab then shows the user name.
		assertTrue(MyApplication.getInstance().isLoggedIn());
		assertEquals("demo", MyApplication.getInstance().getUserInfo().getUser_name());
		assertTrue(device.texts().contains("用户名：demo"));
	}

	/** Types the name and password and taps login on the form shown (the account tab or LoginActivity). */
	static Device logIn(Device device, String name, String password) {
		// The 500 ms advance lets the login request's reply arrive before the caller checks the
		// result.
		return device.type(R.id.login_et_name, name).type(R.id.login_et_password, password).tap(R.id.login_bt_commit).advance(500);
	}

	@Test
	public void wrongPasswordsThenTheCaptchaRowWithItsImage() {
		Device device = accountTab();
		// Each of three wrong passwords is refused with the same toast.
		for (int i = 0; i < 3; i++) {
			logIn(device, "demo", "wrong123");
			assertEquals("用户名或密码错误", device.toast());
		}
		// after three wrong passwords the server wants the code typed from the image
		logIn(device, "demo", "abc12345");
		// After the third failure even the right password is refused until the image code is
		// given, and nobody is logged in.
		assertEquals("密码错误次数过多，请输入图片中的验证码", device.toast());
		assertFalse(MyApplication.getInstance().isLoggedIn());
		device.show("login-captcha");
		assertEquals(View.VISIBLE, device.find(R.id.login_rl_verify).getVisibility());
		// The captcha picture is the first child of the login_iv_verify container, and it has a
		// drawable once loaded.
		ImageView image = (ImageView) ((ViewGroup) device.find(R.id.login_iv_verify)).getChildAt(0);
		assertNotNull(image.getDrawable());
	}

	@Test
	public void logInFromLoginActivityOpenedByTheDailySignIn() {
		Device device = new Device().launch().advance(2600);
		device.follow();
		device.tap(R.id.bt).follow();
		// The daily sign-in row, tapped while logged out, opens LoginActivity.
		device.tap(R.id.ll_mrqd);
		assertTrue(device.follow());
		assertEquals("LoginActivity", device.name());
		// A successful login finishes LoginActivity; leaveFinished returns to MainActivity under
		// it.
		logIn(device, "demo", "abc12345").leaveFinished();
		assertEquals("MainActivity", device.name());
		assertTrue(MyApplication.getInstance().isLoggedIn());
		// 1001 is the demo user's id on the server.
		assertEquals("1001", AppConfig.userId);
	}

	@Test
	public void registerFromTheAccountTab() {
		Device device = accountTab();
		// The title's right button on the account tab opens registration.
		device.tap(R.id.tv_title_right);
		assertTrue(device.follow());
		device.type(R.id.et_reg_phone, "13912345678").tap(R.id.reg_bt_verify).advance(500);
		// The server keeps each SMS code it sends under the phone number, so the test reads it
		// instead of receiving a message.
		String code = device.server.smsCodes.get("13912345678");
		device.type(R.id.reg_et_verify, code).type(R.id.et_reg_password, "pass1234").type(R.id.et_reg_password2, "pass1234");
		device.tap(R.id.bt_reg_commit).advance(500);
		assertTrue(device.follow());
		assertEquals("RegisterStep2Activity", device.name());
		device.type(R.id.et_reg_realname, "王五").type(R.id.et_reg_cardid, "110101199001011234").tap(R.id.bt_reg_commit).advance(500);
		assertEquals("实名认证成功", device.toast());
		// After real-name verification succeeds, the app starts the main screen, where the phone
		// number serves as the user name.
		assertTrue(device.follow());
		device.advance(500).show("registered");
		assertEquals("MainActivity", device.name());
		assertTrue(device.texts().contains("用户名：13912345678"));
		// The server records the real name and sets user_sm_yn to "1" on the new user.
		JsonObject info = Accounts_find(device, "13912345678");
		assertEquals("王五", info.get("real_name").getAsString());
		assertEquals("1", info.get("user_sm_yn").getAsString());
	}

	@Test
	public void registerFormAndServerRefuseBadInput() {
		Device device = new Device().launch().advance(2600);
		device.follow();
		device.tap(R.id.bt).follow();
		device.tap(R.id.tv_title_right);
		assertTrue(device.follow());
		// An empty phone field is refused on the form before any request.
		device.tap(R.id.bt_reg_commit);
		assertEquals("*手机号为空", device.toast());
		device.type(R.id.et_reg_phone, "13912345678").type(R.id.reg_et_verify, "000000");
		// A letters-only password is refused on the form, so no advance is needed before reading
		// the toast.
		device.type(R.id.et_reg_password, "abcdefgh").type(R.id.et_reg_password2, "abcdefgh").tap(R.id.bt_reg_commit);
		assertEquals("*密码需含有字母和数字", device.toast());
		// The code "000000" passes the form but is refused by the server, so this step needs the
		// advance.
		device.type(R.id.et_reg_password, "pass1234").type(R.id.et_reg_password2, "pass1234").tap(R.id.bt_reg_commit).advance(500);
		assertEquals("短信验证码错误", device.toast());
		// Asking a code for a phone already registered is refused, and the screen stays on
		// registration.
		device.type(R.id.et_reg_phone, "13800000001").tap(R.id.reg_bt_verify).advance(500);
		assertEquals("该手机号已注册", device.toast());
		assertEquals("RegisterActivity", device.name());
	}

	@Test
	public void logOutClearsTheSessionAndOffersTheSavedAccount() {
		Device device = logIn(accountTab(), "demo", "abc12345").advance(200);
		// The title's right button on the logged-in account tab logs out and clears the user id
		// and cookie.
		device.tap(R.id.tv_title_right).advance(500).show("logged-out");
		assertFalse(MyApplication.getInstance().isLoggedIn());
		assertNull(AppConfig.userId);
		assertNull(AppConfig.sessionCookie);
		// The DAO no longer has a current user, but the account stays saved; the login form is
		// refilled from it.
		UserDaoImpl saved = new UserDaoImpl(device.screen);
		assertNull(saved.getCurrentUser());
		// the login form comes back with the saved account and its password
		assertEquals("demo", ((TextView) device.find(R.id.login_et_name)).getText().toString());
		assertEquals("abc12345", ((TextView) device.find(R.id.login_et_password)).getText().toString());
		// deleting it from the dropdown
		AutoCompleteTextView name = (AutoCompleteTextView) device.type(R.id.login_et_name, "de").find(R.id.login_et_name);
		device.advance(100);
		ListAdapter dropdown = name.getAdapter();
		int row = 0;
		// Walks the filtered adapter to the row whose item is "demo".
		while (!"demo".equals(dropdown.getItem(row))) {
			row++;
		}
		// The row's delete icon removes the saved account, which leaves the DAO with no users.
		dropdown.getView(row, null, null).findViewById(R.id.delIv).performClick();
		device.settle();
		assertEquals("已删除demo用户", device.toast());
		assertTrue(saved.getAllUsers().isEmpty());
	}

	@Test
	public void bindThePhoneOfAUserWithoutOne() {
		// This user has no phone, so the login starts the phone-binding screen.
		Device device = logIn(accountTab(), "lisi", "abc12345");
		assertTrue(device.follow());
		assertEquals("RegisterPhoneActivity", device.name());
		device.type(R.id.et_reg_phone, "13700000002").tap(R.id.reg_bt_verify).advance(1000);
		// One second after the code request, the verify button shows a countdown ending in its
		// resend text.
		assertTrue(((TextView) device.find(R.id.reg_bt_verify)).getText().toString().endsWith("秒后重发"));
		device.type(R.id.reg_et_verify, device.server.smsCodes.get("13700000002")).tap(R.id.bt_reg_check).advance(500);
		// A correct code finishes the binding screen, and user_phone_yn becomes "1" in the app and
		// on the server.
		assertTrue(device.screen.isFinishing());
		device.leaveFinished();
		assertEquals("1", MyApplication.getInstance().getUserInfo().getUser_phone_yn());
		assertEquals("13700000002", Accounts_find(device, "lisi").get("user_phone").getAsString());
	}

	/** The gesture lock on and a saved account, as a device keeps them from an earlier use. */
	static void savedAccountWithGestureLock() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The password is stored encrypted with DesCipher under AppConfig.defaultSecret, with the
		// current time as the save time.
		new UserDaoImpl(app).saveUser(new UserInfo2("demo", new DesCipher(AppConfig.defaultSecret).encrypt("abc12345"), System.currentTimeMillis()));
		PrefStore prefs = new PrefStore(app);
		prefs.putBoolean("has_start", true);
		prefs.putBoolean("gesturepwd", true);
	}

	@Test
	public void splashLogsInBySavedAccountBeforeTheGestureLock() throws Exception {
		Device device = new Device();
		savedAccountWithGestureLock();
		// 100 ms is enough for the splash's login from the saved account, well before its own
		// timed step.
		device.launch().advance(100);
		assertTrue(MyApplication.getInstance().isLoggedIn());
		assertEquals("demo", MyApplication.getInstance().getUserInfo().getUser_name());
		// the splash stays 2.5 s after the login
		device.advance(2600);
		// With the gesture lock on, the splash leads to the gesture unlock screen.
		assertTrue(device.follow());
		assertEquals("UnlockGesturePasswordActivity", device.name());
	}

	@Test
	public void mainScreenLogsInWhenTheNetworkComesBack() throws Exception {
		Device device = new Device();
		savedAccountWithGestureLock();
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// The network object is kept before the active one is cleared, since getActiveNetworkInfo
		// returns null afterwards.
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		shadowOf(connectivity).setActiveNetworkInfo(null);
		shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
		// Opened with no active network, the main screen makes no login.
		device.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
		assertFalse(MyApplication.getInstance().isLoggedIn());
		shadowOf(network).setConnectionStatus(NetworkInfo.State.CONNECTED);
		shadowOf(connectivity).setActiveNetworkInfo(network);
		// Restoring the network and broadcasting CONNECTIVITY_ACTION prompts the main screen to
		// log in from the saved account within 500 ms.
		device.screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		device.advance(500);
		assertTrue(MyApplication.getInstance().isLoggedIn());
		assertEquals("1001", AppConfig.userId);
	}

	private static JsonObject Accounts_find(Device device, String name) {
		// Returns the user_info of the first user whose user_name matches, or null when none does.
		for (JsonElement user : device.server.state.getAsJsonArray("users")) {
			JsonObject info = user.getAsJsonObject().getAsJsonObject("user_info");
			if (name.equals(info.get("user_name").getAsString())) {
				return info;
			}
		}
		return null;
	}
}

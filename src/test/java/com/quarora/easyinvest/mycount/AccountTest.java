package com.quarora.easyinvest.mycount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarora.easyinvest.Device;
import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The account jobs from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {

	/** Splash, guide, main screen, then the account tab: the login form. */
	static Device accountTab() {
		Device device = new Device().launch().advance(2600);
		device.follow();
		device.tap(R.id.bt).follow();
		return device.tap(R.id.main_tab_mycount).advance(500);
	}

	@Test
	public void logInFromTheAccountTab() {
		Device device = accountTab();
		device.type(R.id.login_et_name, "demo").type(R.id.login_et_password, "abc12345").tap(R.id.login_bt_commit);
		device.advance(500).show("account");
		assertTrue(MyApplication.getInstance().isLoggedIn());
		assertEquals("demo", MyApplication.getInstance().getUserInfo().getUser_name());
	}

	@Test
	public void wrongPasswordShowsTheServersError() {
		Device device = accountTab();
		device.type(R.id.login_et_name, "demo").type(R.id.login_et_password, "wrong123").tap(R.id.login_bt_commit).advance(500);
		assertEquals("用户名或密码错误", device.toast());
	}
}

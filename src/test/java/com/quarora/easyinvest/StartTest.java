/*
 * Walks a fresh launch from the splash through the guide to the main screen, asserting each
 * screen's class name and then each bottom tab's visible text. Every step reuses the one Device,
 * so each assertion depends on the screen the step before left in front.
 */
package com.quarora.easyinvest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The app's start: splash, the guide on a first start, the main screen and its four tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void firstStartGoesThroughTheGuideToTheTabs() {
		Device device = new Device().launch().show("splash");
		assertEquals("SplashActivity", device.name());

		// Runs the clock 2600 past launch so that the splash has started its next screen before
		// follow is asserted.
		device.advance(2600);
		assertTrue(device.follow());
		assertEquals("GuideActivity", device.show("guide").name());

		((ViewPager) device.screen.findViewById(R.id.vp_guide)).setCurrentItem(3);
		device.settle().tap(R.id.bt);
		assertTrue(device.follow());
		assertEquals("MainActivity", device.show("home").name());

		assertTrue(device.tap(R.id.main_tab_invest).show("invest").texts().contains("定盈宝"));
		assertTrue(device.tap(R.id.main_tab_mycount).show("login").texts().contains("登录"));
		assertTrue(device.tap(R.id.main_tab_more).show("more").texts().contains("关于"));
		assertTrue(device.tap(R.id.main_tab_home).advance(500).texts().contains("每日签到"));
	}
}

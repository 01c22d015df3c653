package com.quarora.easyinvest.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quarora.easyinvest.Device;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.home.bean.ResponseBanner;
import com.quarora.easyinvest.invest.bean.DybItem;
import com.quarora.easyinvest.invest.bean.GybItem;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.view.HomeWheelView;
import com.quarora.easyinvest.view.MyGroupTextView;
import com.quarora.easyinvest.view.XListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;

import server.StandInServer;

/** The home tab's jobs from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

	/** Splash, guide, then the main screen on its home tab with the banner answer shown. */
	static Device home() {
		return home(new Device());
	}

	/**
	 * Takes a device whose server state may already be edited, so seeds can change before launch.
	 * Unlike the start test, it taps the guide button without paging to the last guide page first.
	 */
	static Device home(Device device) {
		device.launch().advance(2600);
		device.follow();
		device.tap(R.id.bt).follow();
		// The last 500 lets the home tab's requests answer before the caller reads the screen.
		return device.advance(500);
	}

	/** On the login screen that a home action opened: log in as demo, back to the home tab. */
	static Device logIn(Device device) {
		// The tap before this must have started a screen; follow moves onto it, and the test fails
		// if nothing was started.
		assertTrue(device.follow());
		assertEquals("LoginActivity", device.name());
		device.type(R.id.login_et_name, "demo").type(R.id.login_et_password, "abc12345").tap(R.id.login_bt_commit);
		// The first advance lets the login answer arrive, leaveFinished leaves the login screen,
		// and the second advance runs the clock for the screen now in front.
		return device.advance(500).leaveFinished().advance(500);
	}

	static Intent started(Device device) {
		// Robolectric keeps launches in a queue and this call removes the oldest, so each launch
		// can be read only once.
		return shadowOf(device.screen).getNextStartedActivity();
	}

	static String target(Intent intent) {
		// The greedy pattern strips everything up to the last dot, so a name such as
		// a.b.CommonWebActivity becomes CommonWebActivity.
		return intent.getComponent().getClassName().replaceAll(".*\\.", "");
	}

	@Test
	public void homeShowsTheBannerTheNewsTheRangesAndTheCards() throws IOException {
		Device device = new Device();
		// the cards from the home seed alone, not the invest lists' entries of the same ids
		for (String list : new String[] { "dyb_list", "gyb_list", "ryb_list" }) {
			device.server.state.remove(list);
		}
		home(device).show("home-tab");
		List<String> texts = device.texts();
		// ranges: dyb 8.5 ~ 12, yyb 10 ~ 15.6
		assertTrue(texts.containsAll(List.of("8.5%", "12%", "10%", "15.6%")));
		// new-user dyb: 12%, 30 days = 1 month, 100000 - 40000 = 60000 = 6万元
		assertEquals("1个月", text(device, R.id.tv_dyb_new_user_project_days));
		assertEquals("6万元", text(device, R.id.tv_dyb_new_user_left_money));
		// other dyb: 10.5%, 90 days = 3 months, 375000 = 37.5万元
		assertEquals("10.5%", text(device, R.id.home_projectRate));
		assertEquals("3个月", text(device, R.id.tv_dyb_project_days));
		assertEquals("37.5万元", text(device, R.id.tv_dyb_left_money));
		// ryb: below 10000 shown in 元; gyb: 6 months, 50万元
		assertEquals("9,000.00元", text(device, R.id.tv_ryb_left_money));
		assertEquals("50万元", text(device, R.id.tv_gyb_left_money));
		// six banner pictures with six dots; three news titles, the last one shown first
		assertEquals(6, banner(device).getAdapter().getCount());
		assertEquals(6, ((LinearLayout) device.find(R.id.ll_dot)).getChildCount());
		assertEquals(2, ((HomeWheelView) device.find(R.id.home_activity_wheelview)).getCurrentItem());

		// the answer is kept: with the server down, the home tab shows the kept banner
		device.server.on("bannerUrl", (session, request) -> {
			throw new StandInServer.Fail("500", "服务器维护中");
		});
		// Leaving the home tab and coming back makes it ask for the banner again, which now
		// reaches the failing handler.
		device.tap(R.id.main_tab_more).tap(R.id.main_tab_home).advance(500);
		assertEquals("服务器维护中", device.toast());
		assertEquals("37.5万元", text(device, R.id.tv_dyb_left_money));
		assertEquals(6, banner(device).getAdapter().getCount());
		// the kept answer, read back as the home tab reads it, serializes with its banner pictures
		String kept = device.screen.getSharedPreferences(AppConfig.bannerSpKey, 0).getString(AppConfig.bannerSpKey, null);
		// Java serialization throws NotSerializableException if any object reachable from the
		// parsed answer is not Serializable, which is what the test's IOException guards. The
		// bytes are thrown away.
		new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(new Gson().fromJson(kept, ResponseBanner.class));
	}

	@Test
	public void bannersAndNewsOpenTheirTargets() {
		Device device = home();
		tapBanner(device, 0);
		Intent web = started(device);
		assertEquals("CommonWebActivity", target(web));
		assertEquals("http://127.0.0.1:8765/activity/newyear.html", web.getStringExtra("url"));

		tapBanner(device, 3);
		Intent detail = started(device);
		assertEquals("YybItemActivity", target(detail));
		assertEquals("5001", detail.getStringExtra("id"));

		tapBanner(device, 4);
		assertEquals("RiskTestActivity", target(started(device)));
		// a swipe across a picture opens nothing
		shadowOf(device.screen).clearNextStartedActivities();
		View picture = banner(device).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// Down at x 300 and up at x 100 on the same row is a 200-pixel drag. The picture must
		// treat it as a swipe, not a tap.
		picture.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 10, 0));
		picture.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 10, 0));
		device.settle();
		assertNull(shadowOf(device.screen).getNextStartedActivity());

		// The title and url checked below belong to the news item the wheel shows, the third of
		// three.
		device.tap(R.id.home_wheel_view);
		Intent news = started(device);
		assertEquals("新手专享标年化收益12%", news.getStringExtra("title"));
		assertEquals("http://127.0.0.1:8765/news/3.html", news.getStringExtra("url"));

		// type 12: the invest tab on the yyb list
		tapBanner(device, 2);
		// The tab switch needs the clock to run before the invest tab can be asserted.
		device.advance(500);
		assertInvestTab(device, 1);
	}

	@Test
	public void dailySignInAfterLoggingIn() {
		Device device = home();
		// Sign-in needs a login first. After logIn returns to home, the sign-in goes through
		// without a second tap, as the toast shows.
		logIn(device.tap(R.id.ll_mrqd));
		assertEquals("签到成功，获得5积分", device.toast());
		assertEquals("125", StandInServer.info(device.server.state.getAsJsonArray("users").get(0).getAsJsonObject())
				.get("user_jfb").getAsString());

		// A second sign-in on the same day is refused by the server.
		device.tap(R.id.ll_mrqd).advance(500);
		assertEquals("今天已经签到过了，明天再来吧", device.toast());
	}

	@Test
	public void inviteSharesTheUsersLink() {
		Device device = home();
		logIn(device.tap(R.id.ll_yqhy));
		Intent chooser = started(device);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real share intent under EXTRA_INTENT, and its text holds the
		// user's own link.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("http://127.0.0.1:8765/share/DEMO1001", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void shortcutsAndCardsOpenTheirProducts() {
		Device device = home();
		device.tap(R.id.ll_yyb).advance(500);
		assertInvestTab(device, 1);
		// Each shortcut switches to the invest tab, so the home tab is selected again before the
		// next shortcut is tapped.
		device.tap(R.id.main_tab_home).advance(500).tap(R.id.ll_wyb).advance(500);
		assertInvestTab(device, 0);
		device.tap(R.id.main_tab_home).advance(500);

		device.tap(R.id.rl_dyb_new_user);
		// Cards pass the whole product as a Serializable extra named data. The ids are those of
		// the home seed.
		assertEquals("3001", ((DybItem) started(device).getSerializableExtra("data")).getProject_id());
		device.tap(R.id.ll_otheryb);
		assertEquals("3002", ((DybItem) started(device).getSerializableExtra("data")).getProject_id());
		device.tap(R.id.ll_gyb);
		assertEquals("4001", ((GybItem) started(device).getSerializableExtra("data")).getGyb_id());

		// The ryb card needs a login, then opens the user's ryb screen with the product id.
		logIn(device.tap(R.id.ll_ryb));
		Intent ryb = started(device);
		assertEquals("MyRybActivity", target(ryb));
		assertEquals("6001", ryb.getStringExtra("rybId"));
	}

	@Test
	public void calculatorPages() {
		Device device = home();
		assertTrue(device.tap(R.id.ll_jsq).follow());
		assertEquals("CaclulatorActivity", device.advance(100).name());
		device.tap(R.id.bt_tzsy_caclulator);
		// With the amount empty, calculate is refused with a toast before any arithmetic.
		assertEquals("请输入投资金额", device.toast());

		// 10000 at 12% a year (1% a month) over 12 months, equal monthly payments:
		// 1.01^12 = 1.12682503; payment = 10000 * 0.01 * 1.12682503 / 0.12682503 = 888.4879;
		// total = 888.4879 * 12 = 10661.85
		device.type(R.id.et_tzsy_money, "10000").type(R.id.et_tzsy_nianlilv, "12").type(R.id.et_tzsy_date, "12");
		device.tap(R.id.bt_tzsy_caclulator);
		// After calculating, the amount field is rewritten with a thousands separator.
		assertEquals("10,000", text(device, R.id.et_tzsy_money));
		assertEquals("10,661.85", text(device, R.id.tv_benxi));
		// 12% a year over 12 months gives 1.00% a month.
		assertEquals("1.00%", text(device, R.id.tv_yuexi));
		// interest monthly, principal at the end: 10000 * (1 + 0.01 * 12) = 11200, as soon as it is chosen
		((Spinner) device.find(R.id.sp_tzsy_type)).setSelection(1);
		// settle lets the selection's callback run before the total is read; there is no second
		// tap.
		device.settle();
		assertEquals("11,200.00", text(device, R.id.tv_benxi));

		// compound: 10000 * 1.01^12 = 11268.25
		device.tap(R.id.tv_fljsq);
		// The period is 1 here, taken as the twelve months of the example above.
		device.type(R.id.et_fuli_money, "10000").type(R.id.et_fuli_lilv, "12").type(R.id.et_fuli_date, "1");
		device.tap(R.id.bt_fuli_caclulator);
		assertEquals("11,268.25", text(device, R.id.tv_fuli_benxi));

		// 1000 at the start of each month for 12 months at 1% a month:
		// 1000 * 1.01 * (1.01^12 - 1) / 0.01 = 1010 * 12.682503 = 12809.33; principal 12000.00,
		// interest 809.33
		device.tap(R.id.tv_dqfl);
		device.type(R.id.et_dqfl_money, "1000").type(R.id.et_dqfl_lilv, "12").type(R.id.et_dqfl_date, "1");
		device.tap(R.id.bt_dqfl_caclulator);
		assertEquals("12,809.33", text(device, R.id.tv_dqfl_benxi));
		assertEquals("12,000.00", text(device, R.id.tv_dqfl_benjin));
		assertEquals("809.33", text(device, R.id.tv_dqfl_lixi));
		// typing recalculates a shown result: 2000 a month doubles it, 25618.66
		device.type(R.id.et_dqfl_money, "2000");
		assertEquals("25,618.66", text(device, R.id.tv_dqfl_benxi));
	}

	@Test
	public void incomeCalculatorModes() {
		Device device = home();
		assertTrue(device.tap(R.id.iv_title_left).follow());
		assertEquals("IncomeCalculateActivity", device.advance(100).name());
		device.type(R.id.et_tzsy_money, "99").type(R.id.et_tzsy_nianlilv, "12").type(R.id.et_tzsy_date, "12");
		device.tap(R.id.bt_tzsy_caclulator);
		// 99 is one below the 100 minimum and is refused with a toast.
		assertEquals("投资金额须大于等于100", device.toast());

		// month mode, equal payments: 888.4879 * 12 - 10000 = 661.85
		device.type(R.id.et_tzsy_money, "10000").tap(R.id.bt_tzsy_caclulator);
		assertEquals("￥661.85", text(device, R.id.tv_income_money));
		assertEquals("￥10,661.85", text(device, R.id.tv_total_money));
		// reinvested: 10000 * 1.01^12 - 10000 = 1268.25
		pickRepayment(device, 1);
		device.tap(R.id.bt_tzsy_caclulator);
		assertEquals("收益复投", text(device, R.id.tv_tzsy_type));
		assertEquals("￥1,268.25", text(device, R.id.tv_income_money));

		// cleared: back to equal payments
		device.tap(R.id.bt_clear_data);
		device.type(R.id.et_tzsy_money, "10000").type(R.id.et_tzsy_nianlilv, "12").type(R.id.et_tzsy_date, "12");
		device.tap(R.id.bt_tzsy_caclulator);
		assertEquals("等额收款", text(device, R.id.tv_tzsy_type));
		assertEquals("￥661.85", text(device, R.id.tv_income_money));

		// day mode, one-off only: 10000 * 0.01 / 30 * 45 days = 150
		device.tap(R.id.cb_income_calculate_day).type(R.id.et_tzsy_date, "45").tap(R.id.bt_tzsy_caclulator);
		assertEquals("￥150.00", text(device, R.id.tv_income_money));
		assertEquals("￥10,150.00", text(device, R.id.tv_total_money));
	}

	@Test
	public void financialStoriesPagedWithDetail() {
		Device device = home();
		assertTrue(device.tap(R.id.ll_lcgs).follow());
		assertEquals("FinancialStoryActivity", device.advance(500).name());
		XListView list = (XListView) device.find(R.id.lv_story);
		// 25 stories, newest first, 20 a page
		assertEquals(20, storyCount(list));
		// Clicking the footer loads the second page, the remaining 5 of 25.
		footer(list).performClick();
		device.advance(500);
		assertEquals(25, storyCount(list));
		// A refresh reloads page one only, so the count falls back to 20 instead of staying at 25.
		list.autoRefresh();
		device.advance(500);
		assertEquals(20, storyCount(list));

		// Position 0 is the list header, so 1 is the first story. Newest first, that is number 25,
		// as its detail text shows.
		list.performItemClick(null, 1, 0);
		assertTrue(device.follow());
		assertEquals("StoryDetailActivity", device.advance(500).name());
		assertTrue(device.texts().contains("坚持的回报"));
		assertTrue(device.texts().stream().anyMatch(t -> t.contains("这是第25篇理财故事")));
	}

	@Test
	public void freeRegistrationWhenLoggedOut() {
		Device device = home();
		// The right title text offers registration while logged out, as on this fresh start.
		assertEquals("免费注册", text(device, R.id.tv_title_right));
		assertTrue(device.tap(R.id.tv_title_right).follow());
		assertEquals("RegisterActivity", device.name());
	}

	private static String text(Device device, int id) {
		View view = device.find(id);
		// Plain TextViews give their own text. Any other view is cast to MyGroupTextView and read
		// through its value view, so any other type throws ClassCastException.
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString();
		}
		return ((MyGroupTextView) view).getValueView().getText().toString();
	}

	private static ViewPager banner(Device device) {
		// The banner pager is found by position, as the container's first child, not by an id of
		// its own.
		return (ViewPager) ((LinearLayout) device.find(R.id.viewpager_container)).getChildAt(0);
	}

	/** Swipes the banner to the page, then taps the picture. */
	private static void tapBanner(Device device, int page) {
		ViewPager pager = banner(device);
		pager.setCurrentItem(page);
		device.settle();
		// Child 0 is tapped for every page, yet the tests expect a different target per page. Down
		// and up at one point make a plain tap.
		View picture = pager.getChildAt(0);
		long now = SystemClock.uptimeMillis();
		picture.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		picture.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
		device.settle();
	}

	private static void assertInvestTab(Device device, int page) {
		// The bottom tabs share one RadioGroup, reached as the home tab's parent. The invest radio
		// must be checked and the invest pager on the given page.
		assertEquals(R.id.main_tab_invest, ((RadioGroup) device.find(R.id.main_tab_home).getParent()).getCheckedRadioButtonId());
		assertEquals(page, ((ViewPager) device.find(R.id.invest_viewpager)).getCurrentItem());
	}

	private static void pickRepayment(Device device, int position) {
		device.tap(R.id.tv_tzsy_type);
		// The list is looked up in the popup right after the tap. The clock then runs so its rows
		// exist before getChildAt is used.
		ListView types = (ListView) ((IncomeCalculateActivity) device.screen).typePopup.getContentView()
				.findViewById(R.id.lv_income_caculate);
		device.advance(100);
		// The position is also passed as the row id.
		types.performItemClick(types.getChildAt(position), position, position);
		device.advance(100);
	}

	private static int storyCount(XListView list) {
		// XListView wraps its adapter with a header and a footer, so the stories are counted in
		// the wrapped adapter.
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
	}

	private static View footer(XListView list) {
		HeaderViewListAdapter adapter = (HeaderViewListAdapter) list.getAdapter();
		// The footer is the last adapter position. Its view is a LinearLayout whose first child
		// takes the click that loads more.
		return ((LinearLayout) adapter.getView(adapter.getCount() - 1, null, list)).getChildAt(0);
	}
}

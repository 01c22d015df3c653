package com.quarora.easyinvest.invest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quarora.easyinvest.Device;
import com.quarora.easyinvest.MainActivity;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.more.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import server.StandInServer;

/** The invest jobs from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InvestTest {

	/** Splash, guide, then the main screen on its home tab. */
	private static Device mainScreen() {
		Device device = new Device().launch().advance(2600);
		device.follow();
		device.tap(R.id.bt).follow();
		return device;
	}

	/**
	 * Lets the requests that the frames started answer, then the frames lay out what they changed
	 * (a tab or page shown sends its request while the clock runs).
	 */
	private static Device loaded(Device device) {
		return device.advance(500).advance(300);
	}

	/** The demo user's user_info on the server (the test's own setup changes it before login). */
	private static JsonObject demo(Device device) {
		return StandInServer.info(device.server.state.getAsJsonArray("users").get(0).getAsJsonObject());
	}

	/** Logs the demo user in from the account tab (demo / abc12345). */
	private static Device logIn(Device device) {
		device.tap(R.id.main_tab_mycount).advance(500);
		device.type(R.id.login_et_name, "demo").type(R.id.login_et_password, "abc12345").tap(R.id.login_bt_commit);
		return device.advance(500);
	}

	/** Shows page `page` of the invest tab (0 dyb, 1 yyb, 2 gyb, 3 zyb, 4 wyb) and opens its row `row`. */
	private static Device openRow(Device device, int page, int row) {
		ViewPager pager = (ViewPager) device.find(R.id.invest_viewpager);
		pager.setCurrentItem(page);
		loaded(device);
		ListView list = (ListView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView()
				.findViewById(R.id.lv_zyb);
		// the list's header is position 0
		list.performItemClick(null, row + 1, 0);
		device.settle().follow();
		return device.advance(500);
	}

	private static JsonObject find(Device device, String list, String field, String value) {
		for (JsonElement item : device.server.state.getAsJsonArray(list)) {
			if (value.equals(StandInServer.text(item.getAsJsonObject(), field))) {
				return item.getAsJsonObject();
			}
		}
		throw new AssertionError("no " + value + " in " + list);
	}

	@Test
	public void investTabOpensOnTheKindThatMainActivityPasses() {
		Device device = mainScreen();
		((MainActivity) device.screen).setInvestType(2);
		((MainActivity) device.screen).selectInvestTab();
		loaded(device).show("invest-gyb");
		assertEquals(2, ((ViewPager) device.find(R.id.invest_viewpager)).getCurrentItem());
		assertTrue(device.texts().contains("固盈宝-G1601"));
	}

	@Test
	public void eachKindListsItsProductsAndATapOpensItsDetail() {
		Device device = loaded(mainScreen().tap(R.id.main_tab_invest));
		// the dyb page first: the full and running ones show their state, not the buy button
		assertTrue(device.texts().containsAll(List.of("新手专享-D1601", "满额待确认", "25")));
		// a pull to refresh shows what others bought meanwhile
		find(device, "dyb_list", "project_id", "3002").addProperty("project_real_money", "100000");
		ViewPager pager = (ViewPager) device.find(R.id.invest_viewpager);
		((DybFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0)).onRefresh();
		assertTrue(loaded(device).texts().contains("50"));
		String[] first = { "月盈宝-Y1601", "固盈宝-G1601", "智盈宝-Z1601", "稳盈宝-W1601" };
		for (int page = 1; page <= first.length; page++) {
			pager.setCurrentItem(page);
			assertTrue(first[page - 1], loaded(device).texts().contains(first[page - 1]));
		}
		// the wyb list (YybFragment of type 0) leads to its own detail
		openRow(device, 4, 0).show("wyb-detail");
		assertEquals("WybItemActivity", device.name());
		assertTrue(device.texts().contains("稳盈宝-W1601 2026-12-13"));
	}

	@Test
	public void detailsShowTheirSectionsFromTheServer() {
		Device device = loaded(mainScreen().tap(R.id.main_tab_invest));
		openRow(device, 1, 0);
		assertEquals("YybItemActivity", device.name());
		device.tap(R.id.rl_borrower_detail).advance(500);
		assertTrue(device.texts().contains("身份认证"));
		device.tap(R.id.rl_touzi_detail).advance(500).show("yyb-records");
		assertTrue(device.texts().contains("卫*"));
		// the countdown runs to the close time, corrected by the list's server time
		assertTrue(device.texts().stream().anyMatch(text -> text.matches("4天23小时5\\d分钟\\d\\d秒")));

		device.back();
		openRow(device, 4, 0).tap(R.id.rl_zhaiquan_detail).advance(500).show("wyb-debts");
		assertTrue(device.texts().containsAll(List.of("孙*明", "3101****1234", "合计(元)", "50,000.00")));
		device.tap(R.id.rl_jiesuan_detail).advance(500);
		assertTrue(device.texts().containsAll(List.of("416.67", "待收")));

		device.back();
		openRow(device, 2, 0).tap(R.id.rl_record).advance(500);
		assertEquals("GybItemActivity", device.name());
		assertTrue(device.texts().containsAll(List.of("郑*", "50,000.00", "每月还息到期还本")));

		device.back();
		openRow(device, 3, 0).tap(R.id.rl_record).advance(500).show("zyb-records");
		assertEquals("ZybItemActivity", device.name());
		assertTrue(device.texts().containsAll(List.of("智盈宝-Z1601", "韩*", "200,000.00")));
		// a zyb plan has no repayment method to show
		assertFalse(device.texts().contains("还款方式"));
		// joining while logged out asks for the login first
		device.tap(R.id.bt_yyb_join).follow();
		assertEquals("LoginActivity", device.name());
	}

	@Test
	public void aZybPlanThatOpensWhileItsDetailIsAwayCanBeJoinedOnReturn() {
		Device device = mainScreen();
		find(device, "zyb_list", "efp_id", "7001").addProperty("efp_status", "1");
		loaded(device.tap(R.id.main_tab_invest));
		openRow(device, 3, 0);
		assertEquals("未开放", ((TextView) device.find(R.id.bt_yyb_join)).getText().toString());
		// the plan opens while another screen is in front; back on the detail it can be joined
		find(device, "zyb_list", "efp_id", "7001").addProperty("efp_status", "3");
		device.open(new Intent(device.screen, AboutActivity.class)).back().advance(500);
		assertEquals("我要加入", ((TextView) device.find(R.id.bt_yyb_join)).getText().toString());
		device.tap(R.id.bt_yyb_join).follow();
		assertEquals("LoginActivity", device.name());
	}

	@Test
	public void aBuyRefusedByTheServerThenOneWithARedPacketShowsInTheUsersDyb() {
		Device device = mainScreen();
		demo(device).addProperty("default_bankcard", "1");
		loaded(logIn(device).tap(R.id.main_tab_invest));
		openRow(device, 0, 1).tap(R.id.bt_yyb_join).follow();
		device.advance(500);
		BuyYybActivity buy = (BuyYybActivity) device.screen;

		// the screen's own minimum
		device.type(R.id.edittext_content, "50").tap(R.id.bt_licai_join);
		assertEquals("投资金额不能少于100.0元", device.toast());
		// the server's step: whole hundreds
		device.type(R.id.edittext_content, "1050").tap(R.id.bt_licai_join).follow();
		device.leaveFinished().advance(500);
		assertEquals("购买失败,投资金额须为100元的整数倍", device.toast());
		assertEquals("10000.00", demo(device).get("real_money").getAsString());

		// the picker lists the user's unused packets only; the second is 20 yuan
		device.tap(R.id.bt_useHongbao).advance(300);
		assertEquals(3, buy.hongbaoAdapter.getCount());
		buy.hongbaoListView.performItemClick(null, 2, 0);
		device.settle();
		assertEquals("20元", ((TextView) device.find(R.id.tv_hongbaoCode)).getText().toString());

		// the expected income as typed: 1000 at 9.6% for 3 months, interest monthly
		device.type(R.id.edittext_content, "1000");
		assertEquals("24.00", ((TextView) device.find(R.id.yyb_invest_incoming)).getText().toString());
		device.tap(R.id.bt_licai_join).follow();
		device.leaveFinished().advance(500);
		assertEquals("购买成功...", device.toast());
		device.follow();
		device.advance(500).show("my-dyb");
		assertEquals("MyDybActivity", device.name());
		assertTrue(device.texts().contains("定盈宝-D1602"));

		// paid 1000, the packet's 20 back; the product has 1000 less left; the packet is used
		assertEquals("9020.00", demo(device).get("real_money").getAsString());
		assertEquals("149000.00", find(device, "dyb_list", "project_id", "3002").get("left_money").getAsString());
		assertEquals("1", find(device, "hongbao", "rid", "9002").get("r_status").getAsString());
		JsonObject bought = find(device, "investments", "project_id", "3002");
		assertEquals("1000.00", bought.get("money").getAsString());
		assertEquals("dyb", bought.get("kind").getAsString());
	}

	@Test
	public void aBuyerWithoutABankCardIsSentToTheFundSafetyWizard() {
		Device device = loaded(logIn(mainScreen()).tap(R.id.main_tab_invest));
		openRow(device, 2, 0).tap(R.id.bt_yyb_join).follow();
		device.advance(500);
		assertEquals("BuyGybActivity", device.name());
		device.type(R.id.edittext_content, "2000").tap(R.id.bt_licai_join).follow();
		device.follow();
		assertEquals("PrepareFragmentActivity", device.name());
		assertTrue(find(device, "gyb_list", "gyb_id", "4001").get("left_money").getAsString().startsWith("380000"));
	}

	@Test
	public void aVipBuysZybWithAnEarningsType() {
		Device device = mainScreen();
		demo(device).addProperty("default_bankcard", "1");
		demo(device).addProperty("user_type", "1");
		loaded(logIn(device).tap(R.id.main_tab_invest));
		openRow(device, 3, 0).tap(R.id.bt_yyb_join).follow();
		device.advance(500);
		assertEquals("BuyActivity", device.name());

		device.type(R.id.edittext_content, "10000").tap(R.id.bt_licai_join);
		assertEquals("请选择收益方式", device.toast());
		((Spinner) device.find(R.id.sp_licai_type)).setSelection(1);
		device.settle().tap(R.id.bt_licai_join).follow();
		device.leaveFinished().advance(500);
		assertEquals("购买成功...", device.toast());
		device.follow();
		assertEquals("MyZybActivity", device.name());

		assertEquals("0.00", demo(device).get("real_money").getAsString());
		assertEquals("690000.00", find(device, "zyb_list", "efp_id", "7001").get("efp_surplus_money").getAsString());
		assertEquals("1", find(device, "investments", "project_id", "7001").get("earnings_type").getAsString());
	}

	@Test
	public void rybTurnsInAndOutFromTheHomeCard() {
		Device device = loaded(logIn(mainScreen()).tap(R.id.main_tab_home));
		device.tap(R.id.ll_ryb).follow();
		device.advance(500).show("my-ryb");
		assertTrue(device.texts().containsAll(List.of("日盈宝", "2,000.00")));

		device.tap(R.id.bt_ryb_turn_in).follow();
		device.advance(500);
		assertTrue(device.texts().contains("可投金额: 800,000.00"));
		// the button follows the text typed, not the text before it
		assertTrue(device.type(R.id.et_ryb_turn_in_count, "500").find(R.id.bt_turn_in).isEnabled());
		device.tap(R.id.bt_turn_in).advance(500);
		assertEquals("转入成功", device.toast());
		// the card opens the holding afresh
		device.leaveFinished().back().tap(R.id.ll_ryb).follow();
		device.advance(500);
		assertTrue(device.texts().contains("2,500.00"));

		device.tap(R.id.bt_ryb_turn_out).follow();
		device.advance(500);
		assertFalse(device.find(R.id.bt_turn_out).isEnabled());
		device.type(R.id.et_ryb_turn_out_count, "3000").tap(R.id.bt_turn_out);
		assertEquals("本次最多转出2500.00元", device.toast());
		device.type(R.id.et_ryb_turn_out_count, "200").tap(R.id.bt_turn_out).advance(500);
		assertEquals("转出成功", device.toast());
		device.leaveFinished();

		device.tap(R.id.tv_ryb_record).follow();
		loaded(device).show("ryb-records");
		assertTrue(device.texts().containsAll(List.of("500.00", "200.00")));
		assertEquals("9700.00", demo(device).get("real_money").getAsString());
	}
}

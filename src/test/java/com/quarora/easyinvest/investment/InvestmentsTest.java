/*
 * Drives the investment hub screens of the app end to end under Robolectric. Each test starts from
 * AccountTest.accountTab() and edits the JsonObject state held by device.server before or between
 * its screen steps. The helpers chain together: card edits the demo user's info before login, hub
 * logs in and opens the hub, bought and buy purchase through the invest tab, and lentOut and hold
 * move holdings into the past so settlement screens have terms to show. The assertions then read
 * both the texts on screen and the server arrays that the app changed.
 */
package com.quarora.easyinvest.investment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.quarora.easyinvest.Device;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.mycount.AccountTest;

import server.StandInServer;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The my-investments jobs from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InvestmentsTest {

	/** A purchase of the demo user, as the invest commands write it, made some days ago. */
	static void hold(Device device, String kind, String projectId, String name, String money, String rate, int days,
			String status, int daysAgo) {
		// Every value, numbers included, is added as a string, which is the form lentOut later
		// reads back with getAsLong.
		JsonObject held = new JsonObject();
		// The id is one past the current count and is taken before the add below, so with two
		// investments already stored this record gets "3".
		held.addProperty("id", String.valueOf(device.server.state.getAsJsonArray("investments").size() + 1));
		held.addProperty("user_id", "1001");
		held.addProperty("kind", kind);
		held.addProperty("project_id", projectId);
		held.addProperty("project_name", name);
		held.addProperty("money", money);
		held.addProperty("rate", rate);
		held.addProperty("days", String.valueOf(days));
		// created is in epoch seconds, moved back by whole days of 86400 seconds: daysAgo 45 gives
		// 3,888,000 seconds earlier. The long literal keeps the product in long arithmetic.
		held.addProperty("created", String.valueOf(System.currentTimeMillis() / 1000 - daysAgo * 86400L));
		held.addProperty("status", status);
		device.server.state.getAsJsonArray("investments").add(held);
	}

	/** The hub (理财管理) of the demo user, logged in from the account tab. */
	static Device hub(Device device) {
		// Login happens on the account tab the device is already showing, and the clock runs on
		// 500 ms before the hub row is tapped.
		device.type(R.id.login_et_name, "demo").type(R.id.login_et_password, "abc12345").tap(R.id.login_bt_commit).advance(500);
		device.tap(R.id.mycount_rl_myinvest).follow();
		return device.advance(300);
	}

	/**
	 * Logs the demo user in, buys `money` of row `position` (0 is the header) of page `page` of the
	 * invest tab (0 dyb, 1 yyb, 2 gyb, 3 zyb) through the app, then opens the hub from the main screen.
	 */
	private static Device bought(Device device, int page, int position, String money) {
		// back() leaves the hub for the main screen, which buy needs as its starting point because
		// it begins by tapping the invest tab.
		hub(device).back();
		return buy(device, page, position, money);
	}

	/** The same purchase by the user logged in already, from the main screen. */
	private static Device buy(Device device, int page, int position, String money) {
		device.tap(R.id.main_tab_invest).advance(500);
		// setCurrentItem picks the page named by page. The list is then taken from that page's own
		// fragment view rather than searched on the screen, so the chosen page's list is used even
		// if other pages hold a list with the same id.
		ViewPager pager = (ViewPager) device.find(R.id.invest_viewpager);
		pager.setCurrentItem(page);
		device.advance(500).advance(300);
		ListView list = (ListView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView()
				.findViewById(R.id.lv_zyb);
		// The position counts the header row, so position 1 is the page's first product and 2 its
		// second.
		list.performItemClick(null, position, 0);
		device.settle().follow();
		device.advance(500).tap(R.id.bt_yyb_join).follow();
		device.advance(500).type(R.id.edittext_content, money);
		if (page == 3) {
			// a zyb asks for its earnings type
			((Spinner) device.find(R.id.sp_licai_type)).setSelection(1);
			device.settle();
		}
		// The join tap submits the amount typed above, together with the earnings type on page 3.
		device.tap(R.id.bt_licai_join).follow();
		device.leaveFinished().advance(500);
		// The toast is the only success check of the purchase, and it must be read before the
		// screens are unwound.
		assertEquals("购买成功...", device.toast());
		// Purchase screens can stay stacked above the main screen. They are finished one at a time
		// until MainActivity is on top, so the account tab can be tapped next.
		while (!device.name().equals("MainActivity")) {
			device.screen.finish();
			device.leaveFinished();
		}
		// The hub is reopened from the account tab, so the caller lands on it with the new
		// purchase listed.
		device.tap(R.id.main_tab_mycount).advance(300).tap(R.id.mycount_rl_myinvest).follow();
		return device.advance(300);
	}

	/**
	 * The stand-in has no clock to fill a project and lend it out, nor to let days pass: the test
	 * moves the purchase made last on to holding ("2"), as if bought `daysAgo` days ago.
	 */
	private static void lentOut(Device device, int daysAgo) {
		// Relies on the purchase just made being the array's last element. Status "2" puts it into
		// holding, and created moves back daysAgo times 86400 seconds: 31 days is 2,678,400
		// seconds.
		JsonArray investments = device.server.state.getAsJsonArray("investments");
		JsonObject held = investments.get(investments.size() - 1).getAsJsonObject();
		held.addProperty("status", "2");
		held.addProperty("created", String.valueOf(held.get("created").getAsLong() - daysAgo * 86400L));
	}

	/** The demo user with a bank card (and VIP when `vip`), before login. */
	private static Device card(Device device, boolean vip) {
		// The properties go on the object that info returns for the first user, and they must be
		// set before login for the app to receive them.
		JsonObject info = StandInServer.info(device.server.state.getAsJsonArray("users").get(0).getAsJsonObject());
		info.addProperty("default_bankcard", "1");
		if (vip) {
			info.addProperty("user_type", "1");
		}
		return device;
	}

	/** Taps row `position` (0 is the header) of the `index`-th list with that id on the screen. */
	static Device row(Device device, int id, int index, int position) {
		// Views matching the id are gathered in view-tree order, so index 0 is the first such list
		// met from the top of the decor view and index 1 the second.
		List<View> found = new ArrayList<>();
		lists(device.screen.getWindow().getDecorView(), id, found);
		((ListView) found.get(index)).performItemClick(null, position, 0);
		return device.settle();
	}

	/**
	 * Depth-first walk: a matching view is added before its children are searched. If nothing
	 * matches, found stays empty and the found.get call in row throws.
	 */
	private static void lists(View view, int id, List<View> found) {
		if (view.getId() == id) {
			found.add(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				lists(((ViewGroup) view).getChildAt(i), id, found);
			}
		}
	}

	/** Taps the "确定" of the dialog shown last. */
	static Device confirm(Device device) {
		// Dialog views sit outside the activity's view tree, so the last dialog is reached through
		// ShadowDialog.
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
		return device.advance(500);
	}

	/**
	 * Linear search of the server's debts array by debt_id. Returns null when no debt carries that
	 * id.
	 */
	static JsonObject debt(Device device, String id) {
		for (JsonElement debt : device.server.state.getAsJsonArray("debts")) {
			if (id.equals(debt.getAsJsonObject().get("debt_id").getAsString())) {
				return debt.getAsJsonObject();
			}
		}
		return null;
	}

	@Test
	public void zybPlanToItsProjectsAndTheirSettlement() {
		Device device = card(AccountTest.accountTab(), true);
		// A balance of 30000.00 covers both purchases, 20000 and 10000.
		StandInServer.info(device.server.state.getAsJsonArray("users").get(0).getAsJsonObject()).addProperty("real_money", "30000.00");
		// The first purchase goes through bought, which logs in. back() then leaves its hub for
		// the main screen, so the 10000 purchase is made by the user who is already logged in.
		buy(bought(device, 3, 1, "20000").back(), 3, 1, "10000");
		// the account tab's 待收本息: both plans' principal and interest, as 待收款查询 sums them
		device.back();
		assertTrue(device.texts().toString(), device.texts().contains("32,367.12"));
		device.tap(R.id.mycount_rl_myinvest).follow();
		// lentOut moves only the last purchase, the 10000 plan, into holding 31 days back, so its
		// first term is past. The 20000 plan's first term stays due. 65.75 is half of 131.50, just
		// as 10000 is half of 20000.
		lentOut(device.advance(300), 31);
		device.tap(R.id.rl_zyb).follow();
		device.advance(500);
		assertTrue(device.texts().contains("智盈宝-Z1601"));
		// Position 1 is the first row after the header at each level: first the plan, then its
		// first project, and then the settlement through the title button.
		row(device, R.id.lv_zyblist, 0, 1).follow();
		device.tap(R.id.tv_title_right).follow();
		device.advance(500);
		row(device, R.id.lv_planlist, 0, 1).follow();
		device.tap(R.id.tv_title_right).follow();
		device.advance(500).show("zyb-settlement");
		assertEquals("MyBidMingXiActivity", device.name());
		// 12 monthly terms of each plan, term by term: 20000's first (131.50) due, 10000's (65.75) paid
		List<String> texts = device.texts();
		assertTrue(texts.toString(), texts.containsAll(List.of("131.50", "待收", "65.75", "已收")));
	}

	@Test
	public void yybStatisticsThenAHoldingsSettlement() {
		// 6000 of the first product on page 1, moved 35 days back, so the settlement shows a term
		// as 已收.
		Device device = bought(card(AccountTest.accountTab(), false), 1, 1, "6000");
		lentOut(device, 35);
		device.tap(R.id.rl_yyb).follow();
		device.advance(500);
		device.tap(R.id.ll_container).follow();
		device.advance(300).show("yyb-statistics");
		assertEquals("StatisticsInfosActivity", device.name());
		device.back();
		// Index 1 is the second list with id lv_zyb in view-tree order, once back() has returned
		// from statistics.
		row(device, R.id.lv_zyb, 1, 1).follow();
		device.advance(300);
		assertTrue(device.texts().contains("月盈宝-Y1601"));
		// the holding's own amount
		assertEquals("6,000.00", ((TextView) device.find(R.id.my_yyb_invest_money)).getText().toString());
		device.tap(R.id.tv_title_right).follow();
		device.advance(500).show("yyb-settlement");
		assertEquals("MyBidMingXiActivity", device.name());
		assertTrue(device.texts().contains("已收"));
	}

	@Test
	public void gybHoldingToItsSettlement() {
		Device device = bought(card(AccountTest.accountTab(), false), 2, 1, "3000");
		// Moved 40 days back, yet this holding's settlement shows its term as 待收.
		lentOut(device, 40);
		device.tap(R.id.rl_gyb).follow();
		device.advance(500);
		row(device, R.id.lv_zyb, 1, 1).follow();
		device.advance(300);
		assertTrue(device.texts().contains("固盈宝-G1601"));
		device.tap(R.id.tv_title_right).follow();
		device.advance(500).show("gyb-settlement");
		assertEquals("MyBidMingXiActivity", device.name());
		assertTrue(device.texts().contains("待收"));
	}

	@Test
	public void aDybBoughtInTheAppShowsInMyDybWithItsDebts() {
		// the invest tab's second dyb, bought for 1000
		Device device = bought(card(AccountTest.accountTab(), false), 0, 2, "1000");
		// No lentOut here, so the purchase keeps the status the buy gave it, and its debts show
		// 匹配中.
		device.tap(R.id.rl_dyb).follow();
		device.advance(500);
		assertTrue(device.texts().toString(), device.texts().contains("定盈宝-D1602"));
		row(device, R.id.lv_zyb, 0, 1).follow();
		device.advance(500).show("dyb-debts");
		assertEquals("MyDybItemActivity", device.name());
		assertTrue(device.texts().toString(), device.texts().contains("匹配中"));
	}

	@Test
	public void buyADebtInTheHallThenSeeItBoughtIn() {
		Device device = AccountTest.accountTab();
		// No card or balance is set up: the demo user's balance pays for the debt directly.
		hub(device).tap(R.id.rl_tool_zqzr).follow();
		device.advance(500);
		row(device, R.id.lv_zyb, 0, 1).follow();
		device.advance(300).tap(R.id.buy_finance_detail_bt_buy);
		confirm(device);
		// 95% of 5000.00 left
		assertEquals("购买成功", device.toast());
		// The starting balance of 10000.00 less 95% of 5000.00 (4750.00) leaves 5250.00.
		assertEquals("5250.00", device.server.state.getAsJsonArray("users").get(0).getAsJsonObject()
				.getAsJsonObject("user_info").get("real_money").getAsString());
		// Backs out one screen at a time until the hub is on top, however many screens the
		// purchase opened.
		while (!device.name().equals("MyLcglActivity")) {
			device.back();
		}
		device.tap(R.id.rl_zqzr).follow();
		device.advance(500);
		assertTrue(device.texts().contains("车贷周转借款（债权）"));
		row(device, R.id.lv_zyb, 0, 1).follow();
		device.advance(300).tap(R.id.tv_title_right).follow();
		device.advance(500).show("debt-in-settlement");
		assertEquals("MyDebtMingXiActivity", device.name());
		assertTrue(device.texts().contains("待收"));
	}

	@Test
	public void putAHoldingUpForTransferThenWithdrawIt() {
		Device device = AccountTest.accountTab();
		// A 5000.00 holding with status "2", bought 45 days ago, which the transfer list then
		// offers.
		hold(device, "wyb", "201", "稳盈宝-201", "5000.00", "9.00", 180, "2", 45);
		hub(device).tap(R.id.rl_tool_zqzr).follow();
		device.advance(500).tap(R.id.tv_distribute).advance(1500);
		row(device, R.id.lv_zyb, 1, 1).follow();
		// The discount is typed on the form and again in its confirm dialog.
		// discountOutOfRangeIsRefused shows that the dialog's value is the one checked, since it
		// leaves the form empty.
		device.advance(300).type(R.id.distribute_finance_disccount, "90").tap(R.id.distribute_finance_sure).follow();
		device.type(R.id.zqzr_dialog_discount_et, "90").tap(R.id.zqzr_dialog_sure).advance(500);
		// Two debts exist beforehand, so the new debt gets id "3".
		assertEquals("assigning", debt(device, "3").get("status").getAsString());
		assertEquals("90", debt(device, "3").get("debt_discount").getAsString());
		while (!device.name().equals("MyLcglActivity")) {
			device.back();
		}
		device.tap(R.id.rl_zqzr).follow();
		device.advance(500);
		row(device, R.id.lv_zyb, 1, 1).follow();
		// Editing the discount from the transfer detail rewrites debt_discount on the same debt,
		// from 90 to 85.
		device.advance(300).tap(R.id.zqz_detail_edit_discount).follow();
		device.type(R.id.zqzr_dialog_discount_et, "85").tap(R.id.zqzr_dialog_sure).advance(500);
		assertEquals("85", debt(device, "3").get("debt_discount").getAsString());
		device.leaveFinished().advance(500);
		row(device, R.id.lv_zyb, 1, 1).follow();
		device.advance(300).tap(R.id.zqz_detail_cancel);
		// Withdrawing keeps the debt in the array and only sets its status to deleted.
		confirm(device);
		assertEquals("撤销成功", device.toast());
		assertEquals("deleted", debt(device, "3").get("status").getAsString());
	}

	@Test
	public void discountOutOfRangeIsRefused() {
		Device device = AccountTest.accountTab();
		hold(device, "wyb", "201", "稳盈宝-201", "5000.00", "9.00", 180, "2", 45);
		hub(device).tap(R.id.rl_tool_zqzr).follow();
		device.advance(500).tap(R.id.tv_distribute).advance(1500);
		row(device, R.id.lv_zyb, 1, 1).follow();
		device.advance(300).tap(R.id.distribute_finance_sure).follow();
		// 70 is below the range of 80 to 100.
		device.type(R.id.zqzr_dialog_discount_et, "70").tap(R.id.zqzr_dialog_sure).advance(500);
		assertEquals("折价率须为80到100之间的整数", device.toast());
		// The debts array still holds only its two starting entries, so the refused discount
		// created no debt.
		assertEquals(2, device.server.state.getAsJsonArray("debts").size());
	}

	@Test
	public void aDebtDearerThanTheBalanceIsNotBought() {
		Device device = AccountTest.accountTab();
		hub(device).tap(R.id.rl_tool_zqzr).follow();
		device.advance(500);
		// 98% of 20000.00, against a balance of 10000.00
		row(device, R.id.lv_zyb, 0, 2).follow();
		device.advance(300).tap(R.id.buy_finance_detail_bt_buy);
		confirm(device);
		// Row 2 costs 19600.00, more than the 10000.00 balance, so the purchase is refused and
		// debt "2" stays assigning.
		assertEquals("购买失败：账户余额不足", device.toast());
		assertEquals("assigning", debt(device, "2").get("status").getAsString());
	}

	@Test
	public void setListAndDeleteAnAutoTender() {
		Device device = AccountTest.accountTab();
		hub(device).tap(R.id.rl_auto_tender).follow();
		device.advance(300).type(R.id.et_account_retain_money, "500").type(R.id.et_tender_count, "250")
				.tap(R.id.tv_auto_tender_one_month).tap(R.id.bt_add_plan).advance(500);
		// 250 is not a multiple of 100, so the plan is refused; 300 then passes.
		assertEquals("每次投标金额不能小于100且是100的整数倍", device.toast());
		device.type(R.id.et_tender_count, "300").tap(R.id.bt_add_plan).advance(500);
		assertEquals("自动投标设置成功", device.toast());
		device.tap(R.id.tv_tender_list).advance(500).show("auto-tender-list");
		assertTrue(device.texts().toString(), device.texts().contains("定"));
		// The delete control is found by id on the screen, so with one plan listed it deletes that
		// plan and auto_tenders ends up empty.
		device.find(R.id.tv_tender_delete).performClick();
		device.advance(500);
		assertEquals("已删除自动投标", device.toast());
		assertEquals(0, device.server.state.getAsJsonArray("auto_tenders").size());
	}

	@Test
	public void autoTenderAsksForTheRealNameFirst() {
		Device device = AccountTest.accountTab();
		// With an empty real_name, the auto-tender row leads to PrepareFragmentActivity instead of
		// the form.
		StandInServer.info(device.server.state.getAsJsonArray("users").get(0).getAsJsonObject()).addProperty("real_name", "");
		hub(device).tap(R.id.rl_auto_tender).follow();
		assertEquals("PrepareFragmentActivity", device.name());
	}

	@Test
	public void assetsDispersityDrawsTheHoldings() {
		Device device = bought(card(AccountTest.accountTab(), false), 1, 1, "6000");
		device.tap(R.id.rl_assets_dispersity).follow();
		device.advance(500).show("assets");
		assertEquals(View.VISIBLE, device.find(R.id.ll_data).getVisibility());
		// With a single 6000 holding, the average per borrower is the whole 6000.00.
		assertTrue(device.texts().contains("您的投资组合中，向每个借款人平均投资6000.00元。"));
	}

	@Test
	public void assetsDispersityWithoutHoldingsLeadsToTheInvestTab() {
		Device device = AccountTest.accountTab();
		hub(device).tap(R.id.rl_assets_dispersity).follow();
		device.advance(500);
		// With no holdings the no-data view shows, and its button leads back to the main screen.
		assertEquals(View.VISIBLE, device.find(R.id.ll_nodata).getVisibility());
		device.tap(R.id.bt_goto).follow();
		assertEquals("MainActivity", device.name());
	}

	@Test
	public void gybMoneyToCollect() {
		Device device = bought(card(AccountTest.accountTab(), false), 2, 1, "3000");
		lentOut(device, 40);
		// back() goes from the hub to the account tab, whose gyb row lists the 3000 purchase once
		// it is in holding.
		device.back().tap(R.id.mycount_rl_gybwaitmoney).follow();
		device.advance(500).show("gyb-wait");
		assertEquals("WaitGybMoneyActivity", device.name());
		assertTrue(device.texts().toString(), device.texts().contains("3,000.00"));
	}

	@Test
	public void rybRecordsByType() {
		Device device = AccountTest.accountTab();
		// A record of type "1" for 800.00, stamped with the current epoch second and added before
		// login, so the record screen lists it.
		JsonObject record = new JsonObject();
		record.addProperty("id", "1");
		record.addProperty("user_id", "1001");
		record.addProperty("ryb_id", "6001");
		record.addProperty("type", "1");
		record.addProperty("money", "800.00");
		record.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
		device.server.state.getAsJsonArray("ryb_records").add(record);
		hub(device).tap(R.id.rl_ryb).follow();
		device.advance(500).tap(R.id.tv_ryb_record).follow();
		device.advance(500).show("ryb-records");
		assertTrue(device.texts().toString(), device.texts().contains("800.00"));
	}
}

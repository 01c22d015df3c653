/*
 * Drives the money screens under Robolectric from a fresh Device: loggedIn runs splash, guide and
 * login. card, demo and direct edits of device.server.state set up or inspect the demo user's
 * cards, balance and orders. The tests bind and edit cards, withdraw with a fee and a free-cash
 * code, and recharge through the web page, the quick-pay flow and the older order form. They check
 * the screen text, the server arrays and the app's user info. State set before loggedIn is what
 * the login sees, while an order marked paid later counts only when a screen asks again.
 */
package com.quarora.easyinvest.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarora.easyinvest.Device;
import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.mycount.activity.recharge.MakeOrderActivity;
import com.quarora.easyinvest.mycount.activity.recharge.NewReChargeActivity;
import com.quarora.easyinvest.mycount.activity.recharge.ReChargeActivity;
import com.quarora.easyinvest.mycount.bean.RechargeOrderRes;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The money jobs from the app's start, against the stand-in server: bank cards, withdraw, recharge. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoneyTest {

	/** Splash, guide, main screen, the account tab, and demo logged in there. */
	static Device loggedIn(Device device) {
		// The clock runs 2600 ms so the splash hands over, and the guide's bt button then leads to
		// the main screen.
		device.launch().advance(2600).follow();
		device.tap(R.id.bt).follow();
		device.tap(R.id.main_tab_mycount).advance(500);
		device.type(R.id.login_et_name, "demo").type(R.id.login_et_password, "abc12345").tap(R.id.login_bt_commit);
		return device.advance(500);
	}

	/** Binds a card to demo on the server, as an earlier visit to the card screens would have. */
	static void card(Device device, String id, String bank, String number, boolean isDefault) {
		// All fields are strings, and defaultCard is "1" or "0".
		JsonObject card = new JsonObject();
		card.addProperty("b_id", id);
		card.addProperty("user_id", "1001");
		card.addProperty("bank_name", bank);
		card.addProperty("bank_num", number);
		card.addProperty("branch_name", "朝阳支行");
		card.addProperty("province", "北京");
		card.addProperty("city", "北京");
		card.addProperty("defaultCard", isDefault ? "1" : "0");
		card.addProperty("update_time", "1480550400");
		device.server.state.getAsJsonArray("bank_cards").add(card);
		// default_bankcard is parsed with AppUtil.toInt and written back one higher, so it rises
		// by one per bound card; two calls raise it by two. Cards must be bound before loggedIn
		// for the login to see them.
		demo(device).addProperty("default_bankcard", String.valueOf(AppUtil.toInt(demo(device).get("default_bankcard").getAsString()) + 1));
	}

	static JsonObject demo(Device device) {
		// The first user in the server state is demo. Its user_info holds the balance and card
		// fields that the tests read and set.
		return device.server.state.getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("user_info");
	}

	/** Taps the row of a list (headers and footers count), as a finger would. */
	static void tapRow(Device device, ListView list, int position) {
		// The row view is built by the adapter, so the click listener gets a real view and the
		// row's own id. Positions count headers and footers, so the last position is the footer.
		View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, list.getItemIdAtPosition(position));
		device.settle();
	}

	/** Picks the row of the single-choice dialog on top. */
	static void pick(Device device, int position) {
		// clickOnItem picks an entry of the latest AlertDialog's list by index, and settle lets
		// the choice take effect.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(position);
		device.settle();
	}

	/** Taps a button of the dialog on top. */
	static void tapInDialog(Device device, int id) {
		ShadowDialog.getLatestDialog().findViewById(id).performClick();
		device.settle();
	}

	static String dialogText(int id) {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
	}

	/** Money manage from the account tab, then one of its rows. */
	static void moneyManage(Device device, int row) {
		// The total-money row opens money manage, and row is the id of one of its rows.
		device.tap(R.id.mycount_rl_totalMoney).follow();
		device.tap(row).follow();
		device.advance(500);
	}

	@Test
	public void addACardFromTheCardList() {
		Device device = loggedIn(new Device());
		moneyManage(device, R.id.money_manage_bankcards);
		ListView list = (ListView) device.find(R.id.bankcard_list);
		// The last position is the footer that adds a card; with no cards bound it is the only
		// row.
		tapRow(device, list, list.getCount() - 1);
		device.follow(); // the trading check lets a card be added
		device.follow();
		device.follow();
		assertEquals("AddBankCardActivity", device.name());

		device.tap(R.id.add_bankcard_type);
		pick(device, 0);
		device.tap(R.id.add_bankcard_provice);
		pick(device, 0); // 北京
		device.tap(R.id.add_bankcard_city);
		// 北京 offers a single city.
		assertEquals(1, ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount());
		pick(device, 0);
		// another province: the city list is that province's
		device.tap(R.id.add_bankcard_provice);
		// Choosing another province resets the city to 请选择, so a city has to be picked again.
		pick(device, 3); // 山西
		assertEquals("请选择", text(device, R.id.add_bankcard_city));
		device.tap(R.id.add_bankcard_city);
		pick(device, 1);
		assertEquals("大同", text(device, R.id.add_bankcard_city));
		device.type(R.id.add_bankcard_et_bankbranch, "大同支行");

		// A 14-digit number is refused with a toast, while the 19-digit one is saved.
		device.type(R.id.add_bankcard_et_cardnum, "62220212345678").tap(R.id.add_bankcard_commit);
		assertEquals("请输入正确银行卡号", device.toast());
		device.type(R.id.add_bankcard_et_cardnum, "6222021234567890123").tap(R.id.add_bankcard_commit).advance(500);
		// Success comes as a dialog, not a toast, and its button closes the form.
		assertEquals("银行卡保存成功", dialogText(R.id.toast_tips));
		tapInDialog(device, R.id.toast_button);
		device.leaveFinished().advance(500).show("money-card-added");

		assertEquals("BankCardsActivity", device.name());
		// The list shows the number's last four digits, 0123.
		assertTrue(device.texts().contains("（尾号0123）"));
		// The new card is the only one, so it is element 0. Bank type 0 saved as 中国工商银行.
		JsonObject card = device.server.state.getAsJsonArray("bank_cards").get(0).getAsJsonObject();
		assertEquals("中国工商银行 山西 大同 大同支行 6222021234567890123", card.get("bank_name").getAsString() + " "
				+ card.get("province").getAsString() + " " + card.get("city").getAsString() + " "
				+ card.get("branch_name").getAsString() + " " + card.get("bank_num").getAsString());
		// After the first card, default_bankcard reads "1".
		assertEquals("1", demo(device).get("default_bankcard").getAsString());
	}

	@Test
	public void makeDefaultEditAndDeleteCards() {
		Device device = new Device();
		// Card 7 is the default and card 8 is not, both bound before login.
		card(device, "7", "中国工商银行", "6222020000000001111", true);
		card(device, "8", "招商银行", "6225880000000002222", false);
		loggedIn(device);
		moneyManage(device, R.id.money_manage_bankcards);
		ListView list = (ListView) device.find(R.id.bankcard_list);
		// The default card is listed first.
		assertEquals("中国工商银行", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.bankcard_name)).getText());

		tapRow(device, list, 1);
		// Row 1 is card 8. Making it the default moves it to row 0 and sets defaultCard on its
		// server record, element 1.
		tapInDialog(device, R.id.bankcards_set_default);
		device.advance(500);
		assertEquals("默认银行卡设置成功 ", device.toast());
		assertEquals("招商银行", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.bankcard_name)).getText());
		assertEquals("1", device.server.state.getAsJsonArray("bank_cards").get(1).getAsJsonObject().get("defaultCard").getAsString());

		// edit a card: the form shows it, the bank list marks its bank
		tapRow(device, list, 0);
		// Row 0 is now card 8, so the edit form opens on its number and bank.
		tapInDialog(device, R.id.bankcards_edit);
		device.follow();
		assertEquals("编辑银行卡", text(device, R.id.tv_title));
		assertEquals("6225880000000002222", text(device, R.id.add_bankcard_et_cardnum));
		device.tap(R.id.add_bankcard_type);
		// The bank picker opens with the card's bank checked, position 5 for this card.
		assertEquals(5, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
		pick(device, 5);
		device.type(R.id.add_bankcard_et_bankbranch, "西单支行").tap(R.id.add_bankcard_commit).advance(500);
		tapInDialog(device, R.id.toast_button);
		device.leaveFinished().advance(500);
		// The edit updates the record in place: bank_cards[1] keeps its slot.
		assertEquals("西单支行", device.server.state.getAsJsonArray("bank_cards").get(1).getAsJsonObject().get("branch_name").getAsString());

		// delete the default card after its confirm dialog: the other one becomes the default
		list = (ListView) device.find(R.id.bankcard_list);
		// Row 0 is now card 8, the default, which is the card deleted here.
		tapRow(device, list, 0);
		tapInDialog(device, R.id.bankcards_del);
		assertEquals("确定要删除银行卡", dialogText(R.id.dialog_title_msg_text));
		tapInDialog(device, R.id.tv_ok);
		device.advance(500).show("money-card-deleted");
		assertEquals("银行卡删除成功", device.toast());
		assertEquals(1, device.server.state.getAsJsonArray("bank_cards").size());
		assertEquals("1", demo(device).get("default_bankcard").getAsString());
		assertEquals("1", device.server.state.getAsJsonArray("bank_cards").get(0).getAsJsonObject().get("defaultCard").getAsString());
		// One card remains, and both its defaultCard and demo's default_bankcard are "1". The list
		// still carries its footer, so the count minus one is the number of cards.
		assertEquals(1, list.getAdapter().getCount() - 1);
	}

	@Test
	public void withdrawWithAFreeCashCode() {
		Device device = new Device();
		card(device, "7", "中国工商银行", "6222020000000001111", true);
		loggedIn(device);
		moneyManage(device, R.id.money_manage_get_money);
		List<String> texts = device.texts();
		// Before the withdraw the balance is 10,000.00, of which 5,000.00 may be withdrawn at the
		// reduced fee.
		assertTrue(texts.contains("可提现余额：￥10,000.00"));
		assertTrue(texts.contains("优惠提现金额：￥5,000.00"));
		device.tap(R.id.getmoney_bank_type).advance(500);
		pick(device, 0);
		assertEquals("中国工商银行（尾号1111）", text(device, R.id.getmoney_bank_type));

		// 5 is below the 10 minimum; 20000 is then cut to the 10,000.00 balance in the field.
		device.type(R.id.edittext_content, "5").tap(R.id.bt_getmoney_commit);
		assertEquals("单笔提款需要大于10元", device.toast());
		device.type(R.id.edittext_content, "20000");
		assertEquals("10,000.00", text(device, R.id.edittext_content));
		// 6000, by hand: the base fee 2.00 plus 0.5% of the 1000 above the free 5000 (5.00) = 7.00;
		// 6000 - 7 = 5993 arrives
		device.type(R.id.edittext_content, "6000");
		assertEquals("提现手续费:￥7.00", text(device, R.id.getmoney_tv_fee));
		assertEquals("￥5,993.00", text(device, R.id.getmoney_real_money));
		// a free-cash code waives the base fee: 5.00, and 5995 arrives
		device.tap(R.id.bt_usefreecash);
		// Row 1 of the code dialog's list is the code that the form then shows.
		tapRow(device, (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list), 1);
		assertEquals("TX201612010001", text(device, R.id.tv_freecode));
		assertEquals("提现手续费:￥5.00", text(device, R.id.getmoney_tv_fee));
		assertEquals("￥5,995.00", text(device, R.id.getmoney_real_money));

		// Submitting passes through further screens to the transaction-password screen, which
		// shows the amount of 6000.
		device.tap(R.id.bt_getmoney_commit).follow();
		device.follow();
		device.follow();
		assertEquals("6000", text(device, R.id.trans_pwd_money));
		// A wrong password is refused. pay12345 then goes through and the screen returns to money
		// manage.
		device.type(R.id.trans_pwd_password, "wrong123").tap(R.id.trans_pwd_sure).advance(500);
		assertEquals("申请失败, 交易密码错误", device.toast());
		device.type(R.id.trans_pwd_password, "pay12345").tap(R.id.trans_pwd_sure).advance(500);
		assertEquals("申请成功", device.toast());
		device.leaveFinished();
		assertEquals("MoneyManageActivity", device.name());

		// The server keeps the same fee of 5.00 and amount of 5995.00 as the screen worked out,
		// together with the code.
		JsonObject withdraw = device.server.state.getAsJsonArray("withdraws").get(0).getAsJsonObject();
		assertEquals("6000.00 5.00 5995.00 TX201612010001", withdraw.get("money").getAsString() + " "
				+ withdraw.get("fee").getAsString() + " " + withdraw.get("real_money").getAsString() + " "
				+ withdraw.get("free_code").getAsString());
		// the balance falls, and so does the free amount
		device.tap(R.id.money_manage_get_money).follow();
		device.advance(500).show("money-withdrawn");
		// 10000 less 6000 leaves 4000. The 6000 uses up the 5000 reduced-fee amount, leaving 0.00.
		assertTrue(device.texts().contains("可提现余额：￥4,000.00"));
		assertTrue(device.texts().contains("优惠提现金额：￥0.00"));
	}

	@Test
	public void webRechargeCountsOnlyWhenTheOrderIsPaid() {
		Device device = new Device();
		card(device, "7", "中国工商银行", "6222020000000001111", true);
		loggedIn(device);
		device.tap(R.id.mycount_recharge_layout).follow();
		device.advance(500);
		assertTrue(device.texts().contains("账户余额：￥10,000.00"));
		// the fee is 0.5%, at most 50: 20000 gives 100, so 50, and 19950 arrives; 1000 gives 5, and 995
		device.type(R.id.edittext_content, "20000");
		assertEquals("充值手续费：￥50.00", text(device, R.id.recharge_fee_money));
		assertEquals("￥19,950.00", text(device, R.id.recharge_real_money));
		// An amount of 0 is refused.
		device.type(R.id.edittext_content, "0").tap(R.id.bt_recharge_commit);
		assertEquals("请输入充值金额", device.toast());
		device.type(R.id.edittext_content, "1000");
		assertEquals("充值手续费：￥5.00", text(device, R.id.recharge_fee_money));
		assertEquals("￥995.00", text(device, R.id.recharge_real_money));

		device.tap(R.id.bt_recharge_commit).follow();
		device.follow();
		device.advance(500).follow();
		assertEquals("YBWebRecharge", device.name());
		WebView web = (WebView) device.find(R.id.wv_recharge);
		// The page URL carries the failure message in encoded form, so it is decoded before the
		// text check.
		assertTrue(Uri.decode(shadowOf(web).getLastLoadedUrl()).contains("支付服务暂不可用，订单未支付"));
		// the host's part: the payment page returns to the app's success address
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.pay-callback.example/success?order_id=YB00000001");
		// The result screen opens with the order id taken from the success address.
		device.settle().follow();
		assertEquals("YBRechargeResult", device.name());
		// The clock runs on so the result screen asks about the order. Since it is unpaid, the
		// screen toasts and opens a dialog asking to fetch again.
		device.advance(1600);
		assertEquals("订单尚未支付成功", device.toast());
		assertEquals("订单状态获取失败，请重新获取。", dialogText(R.id.dialog_title_msg_text));
		tapInDialog(device, R.id.tv_ok);
		device.back();
		// Leaving while unpaid asks for confirmation. The balance stays at 10000.00.
		assertEquals("订单尚未确认支付成功，确定要离开吗？", dialogText(R.id.dialog_title_msg_text));
		tapInDialog(device, R.id.tv_ok);
		assertEquals("10000.00", demo(device).get("real_money").getAsString());

		// the billing service has the order paid: "again" shows it, and the balance rises
		device.server.state.getAsJsonArray("recharge_orders").get(0).getAsJsonObject().addProperty("status", "1");
		// Fetching again finds status "1" and credits the 995 left after the 5.00 fee: 10000 + 995
		// = 10995.00, both on the server and in MyApplication's user info.
		device.tap(R.id.recharge_bt_reget).advance(500).show("money-recharged");
		assertEquals("恭喜，您已充值成功!", text(device, R.id.recharge_status));
		assertEquals("995.00", text(device, R.id.recharge_realmoney));
		assertEquals("10995.00", demo(device).get("real_money").getAsString());
		assertEquals(10995.0, AppUtil.toDouble(MyApplication.getInstance().getUserInfo().getReal_money()), 0.001);
	}

	@Test
	public void quickPayAnswersNotPaid() {
		Device device = new Device();
		card(device, "7", "中国工商银行", "6222020000000001111", true);
		loggedIn(device);
		device.open(new Intent(device.screen, NewReChargeActivity.class)).advance(500);
		// NewReChargeActivity opens with the recharge help dialog first.
		assertEquals(device.screen.getString(R.string.recharge_help), dialogText(R.id.dialog_title_msg_text));
		tapInDialog(device, R.id.tv_ok);
		device.tap(R.id.tv_title_right).follow();
		assertTrue(device.texts().contains("充值帮助"));
		device.back();
		device.type(R.id.edittext_content, "1000");
		assertEquals("充值手续费：￥5.00", text(device, R.id.recharge_fee_money));
		assertEquals("￥995.00", text(device, R.id.recharge_real_money));

		device.tap(R.id.bt_recharge_commit).follow();
		device.follow();
		device.advance(500).follow();
		assertEquals("中国工商银行（尾号1111）", text(device, R.id.recharge_tv_banklist));
		device.tap(R.id.recharge_bt_get_code).advance(500);
		// The code the server stored in smsCodes for the number is read back. The first try uses a
		// different six-digit value, so it is always wrong.
		String code = device.server.smsCodes.get("13800000001");
		device.type(R.id.recharge_et_verify_code, code.equals("111111") ? "222222" : "111111").tap(R.id.recharge_bt_pay).advance(500);
		assertEquals("支付验证码请求失败，支付验证码错误", device.toast());
		device.type(R.id.recharge_et_verify_code, code).tap(R.id.recharge_bt_pay).advance(500);
		// Even the right code fails, because the order is still unpaid.
		assertEquals("支付验证码请求失败，支付未完成：支付服务暂不可用，订单未支付", device.toast());
		// the payment SDK, from the card list's footer, answers not paid too
		device.tap(R.id.recharge_tv_banklist);
		// Entry 1 of the bank list opens the payment SDK's screen, whose answer is also unpaid.
		pick(device, 1);
		device.follow();
		device.leaveFinished().show("money-quick-pay");
		assertEquals("RechargeBankManage", device.name());
		assertTrue(device.toast().startsWith("未支付"));
		assertEquals("10000.00", demo(device).get("real_money").getAsString());
		// backing out of the SDK's screen gives no result intent
		shadowOf(device.screen).receiveResult(new Intent(device.screen, com.umpay.quickpay.UmpayActivity.class), Activity.RESULT_CANCELED, null);
		// A result of RESULT_CANCELED with null data, as when backing out, leaves the screen open.
		assertFalse(device.screen.isFinishing());

		// once the order is paid, the pay step says so and the recharge screen counts it
		device.server.state.getAsJsonArray("recharge_orders").get(0).getAsJsonObject().addProperty("status", "1");
		// With the order paid, the pay step succeeds and returns to the main screen, and the
		// balance reaches 10995.00.
		device.tap(R.id.recharge_bt_pay).advance(500);
		assertEquals("已成功充值到示例平台账号", device.toast());
		device.leaveFinished();
		assertEquals("MainActivity", device.name());
		assertEquals("10995.00", demo(device).get("real_money").getAsString());
		assertEquals(10995.0, AppUtil.toDouble(MyApplication.getInstance().getUserInfo().getReal_money()), 0.001);
	}

	@Test
	public void oldWebRechargeAndTheSdkOrderForm() {
		Device device = new Device();
		card(device, "7", "中国工商银行", "6222020000000001111", true);
		loggedIn(device);
		device.open(new Intent(device.screen, ReChargeActivity.class));
		// Typing 1.2.3 leaves 1.2, so the field drops the second decimal point and what follows
		// it.
		device.type(R.id.recharge_et_money, "1.2.3");
		assertEquals("1.2", text(device, R.id.recharge_et_money));
		// 100 leads to CommonWebActivity, opened with AppConfig.payUrl as its url extra.
		device.type(R.id.recharge_et_money, "100").tap(R.id.bt_recharge_commit).follow();
		device.follow();
		device.follow();
		assertEquals("CommonWebActivity", device.name());
		assertEquals(AppConfig.payUrl, device.screen.getIntent().getStringExtra("url"));

		// The order is built by hand and handed to MakeOrderActivity as an extra. The form then
		// shows 1001, demo's user_id.
		RechargeOrderRes order = new RechargeOrderRes();
		order.setTrade_no("UP00000001");
		order.setMer_id("9092");
		device.open(new Intent(device.screen, MakeOrderActivity.class).putExtra("RechargeOrderRes", order));
		assertEquals("1001", text(device, R.id.merCustEtId));
		device.tap(R.id.make_order_btn).follow();
		device.leaveFinished();
		// The SDK's result code comes back in a toast.
		assertTrue(device.toast().contains("umpResultCode:1001"));
	}

	static String text(Device device, int id) {
		// Reads the text of a TextView on the current screen by id.
		return ((TextView) device.find(id)).getText().toString();
	}
}

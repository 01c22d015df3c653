// Stand-in server part: the commands of the app's Money jobs: bank cards, withdraw, recharge.
// The payment services (the web cashier and the quick-pay channel) are billing services that
// can't be had: here they answer "not paid"; an order counts as paid only when its "status" in
// state "recharge_orders" is "1", which nothing in the stand-in sets.
package server;

import static server.StandInServer.info;
import static server.StandInServer.now;
import static server.StandInServer.result;
import static server.StandInServer.text;
import static server.StandInServer.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Money {

	private Money() {
	}

	static void register(StandInServer server) {
		server.on("bankIndexUrl", (session, request) -> {
			JsonObject info = info(user(session));
			JsonArray data = new JsonArray();
			// the default card first, then the others in the order they were added
			for (JsonObject card : cards(server, info)) {
				if ("1".equals(text(card, "defaultCard"))) {
					data.add(card);
				}
			}
			for (JsonObject card : cards(server, info)) {
				if (!"1".equals(text(card, "defaultCard"))) {
					data.add(card);
				}
			}
			JsonObject out = new JsonObject();
			out.add("data", data);
			return out;
		});
		server.on("bankEditUrl", (session, request) -> {
			JsonObject info = info(user(session));
			JsonObject card = card(server, info, text(request, "b_id"));
			if (card == null) {
				return result("1", "银行卡不存在");
			}
			String refused = checkCard(server, info, request, card);
			if (refused != null) {
				return result("1", refused);
			}
			fill(card, request);
			return result("0", "银行卡修改成功");
		});
		server.on("bankDefaultUrl", (session, request) -> {
			JsonObject info = info(user(session));
			JsonObject card = card(server, info, text(request, "b_id"));
			if (card == null) {
				return result("1", "银行卡不存在");
			}
			makeDefault(server, info, card);
			return result("0", "默认银行卡设置成功");
		});
		server.on("bankDelUrl", (session, request) -> {
			JsonObject info = info(user(session));
			JsonObject card = card(server, info, text(request, "b_id"));
			if (card == null) {
				return result("1", "银行卡不存在");
			}
			server.state.getAsJsonArray("bank_cards").remove(card);
			List<JsonObject> left = cards(server, info);
			info.addProperty("default_bankcard", String.valueOf(left.size()));
			if ("1".equals(text(card, "defaultCard")) && !left.isEmpty()) {
				// the first of the cards left becomes the default one
				makeDefault(server, info, left.get(0));
			}
			return result("0", "银行卡删除成功");
		});

		server.on("getMoneyFeeUrl", (session, request) -> {
			JsonObject info = info(user(session));
			JsonObject out = new JsonObject();
			out.addProperty("money", text(info, "real_money"));
			out.addProperty("preferential_money_outer", money(Math.min(freeAmount(server, info), balance(info))));
			out.add("fee", server.state.getAsJsonObject("withdraw_fee").deepCopy());
			return out;
		});
		server.on("getFreeCashInfoNew", (session, request) -> {
			JsonObject info = info(user(session));
			JsonArray mine = new JsonArray();
			for (JsonElement element : server.state.getAsJsonArray("free_cash_codes")) {
				JsonObject code = element.getAsJsonObject();
				if (text(code, "user_id").equals(text(info, "user_id")) && text(code, "code_status").equals(text(request, "status"))) {
					mine.add(code);
				}
			}
			// offset is the page number, "0" on a reload
			int limit = Math.max(1, number(text(request, "limit"), 10));
			int page = Math.max(1, number(text(request, "offset"), 1));
			JsonArray rows = new JsonArray();
			for (int i = (page - 1) * limit; i < Math.min(mine.size(), page * limit); i++) {
				rows.add(mine.get(i));
			}
			JsonObject out = new JsonObject();
			out.addProperty("total", String.valueOf(mine.size()));
			out.add("rows", rows);
			return out;
		});
		server.on("getMoneyApplyUrl", (session, request) -> {
			JsonObject user = user(session);
			JsonObject info = info(user);
			String password = text(user, "pay_password");
			if (password.isEmpty()) {
				return result("1", "请先设置交易密码");
			}
			if (!password.equals(text(request, "pay_passwd"))) {
				return result("1", "交易密码错误");
			}
			JsonObject card = card(server, info, text(request, "b_id"));
			if (card == null) {
				return result("1", "请选择有效的银行卡");
			}
			double amount = amount(text(request, "user_sub_money"));
			if (amount < 10) {
				return result("1", "单笔提现金额不能少于10元");
			}
			if (amount > balance(info) + 0.005) {
				return result("1", "可提现余额不足");
			}
			JsonObject code = null;
			if (!text(request, "free_code").isEmpty()) {
				code = freeCode(server, info, text(request, "free_code"));
				if (code == null) {
					return result("1", "优惠提现券无效或已使用");
				}
			}
			// the fee: the base fee unless a free-cash code waives it, plus the rate on the part
			// above the free amount
			JsonObject fee = server.state.getAsJsonObject("withdraw_fee");
			double free = Math.min(freeAmount(server, info), balance(info));
			double charge = (code == null ? amount(text(fee, "user_type")) : 0)
					+ amount(text(fee, "over_fee")) * Math.max(0, amount - free);
			charge = Math.round(charge * 100) / 100.0;
			String bankNum = text(card, "bank_num");
			server.move(user, -amount, "2", "提现", "提现到" + text(card, "bank_name") + "（尾号"
					+ bankNum.substring(Math.max(0, bankNum.length() - 4)) + "），手续费" + money(charge) + "元");
			server.state.getAsJsonObject("withdraw_free_amounts").addProperty(text(info, "user_id"), money(Math.max(0, free - amount)));
			if (code != null) {
				code.addProperty("code_status", "1");
				code.addProperty("updated", now());
			}
			JsonObject withdraw = new JsonObject();
			JsonArray withdraws = server.state.getAsJsonArray("withdraws");
			withdraw.addProperty("id", String.valueOf(withdraws.size() + 1));
			withdraw.addProperty("user_id", text(info, "user_id"));
			withdraw.addProperty("b_id", text(card, "b_id"));
			withdraw.addProperty("money", money(amount));
			withdraw.addProperty("fee", money(charge));
			withdraw.addProperty("real_money", money(amount - charge));
			withdraw.addProperty("free_code", code == null ? "" : text(code, "code_no"));
			withdraw.addProperty("created", now());
			withdraw.addProperty("status", "0");
			withdraws.add(withdraw);
			return result("0", "提现申请已提交");
		});

		server.on("rechargeNewFeeUrl", (session, request) -> rechargeFee(server));
		server.on("rechargeFeeUrl", (session, request) -> rechargeFee(server));
		server.on("rechargeOrderNewUrl", (session, request) -> {
			JsonObject info = info(user(session));
			JsonObject order = newOrder(server, info, text(request, "amount"), "yee", "YB");
			if (order == null) {
				return result("1", "请输入正确的充值金额");
			}
			String id = text(order, "order_id");
			// the web cashier of the billing service, which can't be had: a page that says so
			String page = "<html><body><h3>收银台</h3><p>订单 " + id + "，金额 ￥" + text(order, "amount")
					+ "</p><p>支付服务暂不可用，订单未支付。</p><p><a href=\"http://www.pay-return.example/?order_id="
					+ id + "\">返回商户</a></p></body></html>";
			JsonObject out = result("0", "下单成功");
			out.addProperty("order_id", id);
			out.addProperty("url", "data:text/html;charset=utf-8," + URLEncoder.encode(page, StandardCharsets.UTF_8).replace("+", "%20"));
			return out;
		});
		server.on("checkOrderUrl", (session, request) -> {
			JsonObject user = user(session);
			JsonObject order = order(server, info(user), text(request, "order_id"));
			if (order == null) {
				return result("1", "订单不存在");
			}
			if (!"1".equals(text(order, "status"))) {
				return result("1", "订单尚未支付成功");
			}
			credit(server, user, order);
			JsonObject out = result("0", "充值成功");
			out.addProperty("pay_amount", text(order, "pay_amount"));
			out.addProperty("pay_fee", text(order, "fee"));
			return out;
		});
		server.on("rechargeOrderUrl", (session, request) -> {
			JsonObject info = info(user(session));
			JsonObject order = newOrder(server, info, text(request, "amount"), text(request, "sp").trim(), "UP");
			if (order == null) {
				return result("1", "请输入正确的充值金额");
			}
			// the user's bank cards, as the quick-pay channel knows them
			JsonArray banks = new JsonArray();
			for (JsonObject card : cards(server, info)) {
				JsonObject bank = new JsonObject();
				bank.addProperty("bank_name", text(card, "bank_name"));
				String num = text(card, "bank_num");
				bank.addProperty("last_four_cardid", num.substring(Math.max(0, num.length() - 4)));
				bank.addProperty("user_upay_id", "UP" + text(card, "b_id"));
				banks.add(bank);
			}
			JsonObject out = result("0", "下单成功");
			out.addProperty("order_id", text(order, "order_id"));
			out.addProperty("trade_no", text(order, "order_id"));
			out.addProperty("mer_id", text(server.state.getAsJsonObject("recharge_fee"), "mer_id"));
			out.add("bank_list", banks);
			return out;
		});
		server.on("rechargeCodeUrl", (session, request) -> {
			JsonObject info = info(user(session));
			String refused = checkQuickPay(server, info, request);
			if (refused != null) {
				return result("1", refused);
			}
			return Accounts.sendCode(server, text(info, "user_phone"));
		});
		server.on("rechargePayUrl", (session, request) -> {
			JsonObject user = user(session);
			JsonObject info = info(user);
			String refused = checkQuickPay(server, info, request);
			if (refused != null) {
				return result("1", refused);
			}
			String code = text(request, "verify_code");
			if (code.isEmpty() || !code.equals(server.smsCodes.get(text(info, "user_phone")))) {
				return result("1", "支付验证码错误");
			}
			JsonObject order = order(server, info, text(request, "trade_no"));
			if (!"1".equals(text(order, "status"))) {
				return result("1", "支付未完成：支付服务暂不可用，订单未支付");
			}
			credit(server, user, order);
			return result("0", "充值成功");
		});
	}

	/** The user's cards in the order they were added. */
	private static List<JsonObject> cards(StandInServer server, JsonObject info) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement element : server.state.getAsJsonArray("bank_cards")) {
			if (text(element.getAsJsonObject(), "user_id").equals(text(info, "user_id"))) {
				out.add(element.getAsJsonObject());
			}
		}
		return out;
	}

	private static JsonObject card(StandInServer server, JsonObject info, String id) {
		for (JsonObject card : cards(server, info)) {
			if (text(card, "b_id").equals(id)) {
				return card;
			}
		}
		return null;
	}

	/** Why the card of the request can't be saved, or null; editing passes the card it changes. */
	private static String checkCard(StandInServer server, JsonObject info, JsonObject request, JsonObject editing) {
		String num = text(request, "bank_num");
		if (text(request, "bank_name").isEmpty()) {
			return "请选择开户银行";
		}
		if (text(request, "province").isEmpty() || text(request, "city").isEmpty() || "请选择".equals(text(request, "city"))) {
			return "请选择开户行所在省市";
		}
		if (text(request, "branch_name").isEmpty()) {
			return "请输入开户支行";
		}
		if (!num.matches("\\d{15,19}")) {
			return "银行卡号应为15到19位数字";
		}
		for (JsonObject card : cards(server, info)) {
			if (card != editing && num.equals(text(card, "bank_num"))) {
				return "该银行卡已绑定";
			}
		}
		return null;
	}

	private static void fill(JsonObject card, JsonObject request) {
		for (String field : new String[] { "bank_name", "province", "city", "branch_name", "bank_num" }) {
			card.addProperty(field, text(request, field));
		}
		card.addProperty("update_time", now());
	}

	private static void makeDefault(StandInServer server, JsonObject info, JsonObject card) {
		for (JsonObject other : cards(server, info)) {
			other.addProperty("defaultCard", other == card ? "1" : "0");
		}
	}

	private static double balance(JsonObject info) {
		return amount(text(info, "real_money"));
	}

	/** The part of a withdrawal that carries no rate fee. */
	private static double freeAmount(StandInServer server, JsonObject info) {
		JsonObject free = server.state.getAsJsonObject("withdraw_free_amounts");
		String mine = text(free, text(info, "user_id"));
		return amount(mine.isEmpty() ? text(free, "new_user") : mine);
	}

	private static JsonObject freeCode(StandInServer server, JsonObject info, String codeNo) {
		for (JsonElement element : server.state.getAsJsonArray("free_cash_codes")) {
			JsonObject code = element.getAsJsonObject();
			if (text(code, "user_id").equals(text(info, "user_id")) && text(code, "code_no").equals(codeNo)
					&& "0".equals(text(code, "code_status"))) {
				return code;
			}
		}
		return null;
	}

	private static JsonObject rechargeFee(StandInServer server) {
		JsonObject fee = server.state.getAsJsonObject("recharge_fee");
		JsonObject out = result("0", "");
		for (String field : new String[] { "fee", "fee_max", "fee_des" }) {
			out.addProperty(field, text(fee, field));
		}
		return out;
	}

	/** A new unpaid recharge order, or null when the amount is not a positive sum. */
	private static JsonObject newOrder(StandInServer server, JsonObject info, String amountText, String plat, String prefix) {
		double amount = amount(amountText);
		if (amount <= 0 || !amountText.trim().matches("\\d+(\\.\\d{1,2})?")) {
			return null;
		}
		JsonObject rates = server.state.getAsJsonObject("recharge_fee");
		double fee = Math.min(amount * amount(text(rates, "fee")) / 100, amount(text(rates, "fee_max")));
		fee = Math.round(fee * 100) / 100.0;
		JsonArray orders = server.state.getAsJsonArray("recharge_orders");
		JsonObject order = new JsonObject();
		order.addProperty("order_id", prefix + String.format("%08d", orders.size() + 1));
		order.addProperty("user_id", text(info, "user_id"));
		order.addProperty("amount", money(amount));
		order.addProperty("fee", money(fee));
		order.addProperty("pay_amount", money(amount - fee));
		order.addProperty("pay_plat", plat);
		order.addProperty("status", "0");
		order.addProperty("credited", false);
		order.addProperty("created", now());
		orders.add(order);
		return order;
	}

	private static JsonObject order(StandInServer server, JsonObject info, String id) {
		for (JsonElement element : server.state.getAsJsonArray("recharge_orders")) {
			JsonObject order = element.getAsJsonObject();
			if (text(order, "order_id").equals(id) && text(order, "user_id").equals(text(info, "user_id"))) {
				return order;
			}
		}
		return null;
	}

	/** Why a quick-pay step of the request can't go on, or null. */
	private static String checkQuickPay(StandInServer server, JsonObject info, JsonObject request) {
		JsonObject order = order(server, info, text(request, "trade_no"));
		if (order == null) {
			return "订单不存在";
		}
		if (order.get("credited").getAsBoolean()) {
			return "订单已支付";
		}
		String upay = text(request, "user_upay_id");
		if (!upay.startsWith("UP") || card(server, info, upay.substring(2)) == null) {
			return "请选择有效的银行卡";
		}
		return null;
	}

	/** A paid order's money goes to the balance once. */
	private static void credit(StandInServer server, JsonObject user, JsonObject order) {
		if (!order.get("credited").getAsBoolean()) {
			order.addProperty("credited", true);
			server.move(user, amount(text(order, "pay_amount")), "1", "充值",
					"充值订单" + text(order, "order_id") + "，手续费" + text(order, "fee") + "元");
		}
	}

	private static double amount(String text) {
		try {
			return Double.parseDouble(text.replace(",", "").trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static int number(String text, int otherwise) {
		try {
			return Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}

	private static String money(double amount) {
		return String.format("%.2f", amount);
	}
}

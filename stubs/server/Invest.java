// Stand-in server part: the commands of the app's Invest jobs: the product lists of each kind
// (dyb, gyb, yyb, wyb, zyb, ryb) and their details, investors' records, settlement schedules, the
// borrower and debt details, the user's red packets ("hongbao"), buying, and the ryb (day product)
// turn in and out. Seeded from invest.json; a close time written "+N" there is N seconds after the
// server's start.
package server;

import static server.StandInServer.info;
import static server.StandInServer.now;
import static server.StandInServer.result;
import static server.StandInServer.text;
import static server.StandInServer.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.StandInServer.Fail;

final class Invest {

	private Invest() {
	}

	static void register(StandInServer server) {
		JsonObject state = server.state;
		long start = Long.parseLong(now());
		for (String[] times : new String[][] { { "dyb_list", "close_time" }, { "gyb_list", "deadline_time" },
				{ "yyb_list", "close_time" }, { "wyb_list", "close_time" }, { "zyb_list", "efp_close_time" },
				{ "zyb_list", "efp_unlock_time" } }) {
			for (JsonElement item : state.getAsJsonArray(times[0])) {
				String time = text(item.getAsJsonObject(), times[1]);
				if (time.startsWith("+")) {
					item.getAsJsonObject().addProperty(times[1], String.valueOf(start + Long.parseLong(time.substring(1))));
				}
			}
		}

		// the lists, paged by offset and limit, with the server's clock
		server.on("dybListUrl", (session, request) -> page(state.getAsJsonArray("dyb_list"), request));
		server.on("gybListUrl", (session, request) -> page(state.getAsJsonArray("gyb_list"), request));
		server.on("yybListUrl", (session, request) -> page(state.getAsJsonArray("yyb_list"), request));
		server.on("wybListUrl", (session, request) -> page(state.getAsJsonArray("wyb_list"), request));
		server.on("zybListUrl", (session, request) -> page(state.getAsJsonArray("zyb_list"), request));

		// the details and their sections
		server.on("dybDetailUrl", (session, request) -> data(project(state, "dyb", text(request, "project_id"))));
		server.on("dyb_touzi", (session, request) -> {
			project(state, "dyb", text(request, "project_id"));
			return records(state, "dyb", text(request, "project_id"), "user_name", "order_money", "created");
		});
		server.on("gybDetailUrl", (session, request) -> {
			JsonObject data = new JsonObject();
			data.add("gyb_info", project(state, "gyb", text(request, "gyb_id")));
			return data(data);
		});
		server.on("gyb_touzi", (session, request) -> {
			JsonObject gyb = project(state, "gyb", text(request, "gyb_id"));
			JsonArray orders = records(state, "gyb", text(request, "gyb_id"), "user_name", "money", "created")
					.getAsJsonArray("data");
			JsonObject info = new JsonObject();
			info.addProperty("total_money", text(gyb, "real_money"));
			info.addProperty("total_person_num", String.valueOf(orders.size()));
			JsonObject data = new JsonObject();
			data.add("order_info", info);
			data.add("gyb_order", orders);
			JsonObject out = new JsonObject();
			out.add("data", data);
			return out;
		});
		server.on("yybDetailUrl", (session, request) -> data(project(state, "yyb", text(request, "project_id"))));
		server.on("wybDetailUrl", (session, request) -> data(project(state, "wyb", text(request, "project_id"))));
		server.on("yyb_touzi", (session, request) -> {
			String id = text(request, "project_id");
			String kind = find(state.getAsJsonArray("wyb_list"), "project_id", id) != null ? "wyb" : "yyb";
			project(state, kind, id);
			return records(state, kind, id, "user_name", "order_money", "order_time");
		});
		server.on("yyb_jiesuan", (session, request) -> page(schedule(state, text(request, "project_id")), request));
		server.on("yyb_huikuan", (session, request) -> {
			// the schedule of the amount asked for, in proportion to the whole loan
			String id = text(request, "project_id");
			JsonObject project = find(state.getAsJsonArray("yyb_list"), "project_id", id);
			if (project == null) {
				project = project(state, "wyb", id);
			}
			double share = number(request, "project_real_money") / number(project, "total_money");
			JsonArray data = new JsonArray();
			for (JsonElement element : schedule(state, id)) {
				JsonObject term = element.getAsJsonObject();
				JsonObject item = new JsonObject();
				item.addProperty("project_id", id);
				item.addProperty("repay_term_num", text(term, "repay_term_num"));
				item.addProperty("principal", money(number(term, "repay_principal") * share));
				item.addProperty("interest", money(number(term, "repay_interest") * share));
				item.addProperty("repay_status", text(term, "repay_status"));
				item.addProperty("repay_time", text(term, "repay_time"));
				item.addProperty("repay_act_time", text(term, "repay_act_time"));
				data.add(item);
			}
			JsonObject out = new JsonObject();
			out.add("data", data);
			return out;
		});
		server.on("yyb_borrowerinfo", (session, request) -> {
			JsonElement borrower = state.getAsJsonObject("yyb_borrowers").get(text(request, "project_id"));
			if (borrower == null) {
				throw new Fail("3102", "暂无借款人信息");
			}
			return borrower.getAsJsonObject().deepCopy();
		});
		server.on("wyb_zq_detail", (session, request) -> {
			JsonElement debts = state.getAsJsonObject("wyb_debts").get(text(request, "project_id"));
			if (debts == null) {
				throw new Fail("3103", "暂无债权信息");
			}
			return debts.getAsJsonObject().deepCopy();
		});
		server.on("zybDetailUrl", (session, request) -> data(project(state, "zyb", text(request, "efp_id"))));
		server.on("zybUsersUrl", (session, request) -> {
			project(state, "zyb", text(request, "efp_id"));
			return records(state, "zyb", text(request, "efp_id"), "user_name", "join_money", "join_time");
		});

		// the user's red packets of a status (and kind), paged by p and limit
		server.on("gethongBaoUrl", (session, request) -> {
			String userId = text(info(user(session)), "user_id");
			JsonArray mine = new JsonArray();
			for (JsonElement element : state.getAsJsonArray("hongbao")) {
				JsonObject packet = element.getAsJsonObject();
				if (userId.equals(text(packet, "user_id"))
						&& (text(request, "status").isEmpty() || text(request, "status").equals(text(packet, "r_status")))
						&& (text(request, "r_type").isEmpty() || text(request, "r_type").equals(text(packet, "r_type")))) {
					mine.add(packet);
				}
			}
			int limit = Math.max(1, (int) number(request, "limit"));
			int from = (Math.max(1, (int) number(request, "p")) - 1) * limit;
			JsonArray rows = new JsonArray();
			for (int i = from; i < mine.size() && i < from + limit; i++) {
				rows.add(mine.get(i));
			}
			JsonObject out = new JsonObject();
			out.addProperty("total", String.valueOf(mine.size()));
			out.add("rows", rows);
			return out;
		});

		// buying
		server.on("dybBuyUrl", (session, request) -> buy(server, user(session), "dyb", text(request, "project_id"),
				text(request, "money"), request));
		server.on("yybBuyUrl", (session, request) -> {
			String id = text(request, "project_id");
			String kind = find(state.getAsJsonArray("wyb_list"), "project_id", id) != null ? "wyb" : "yyb";
			return buy(server, user(session), kind, id, text(request, "money"), request);
		});
		server.on("gybBuyUrl", (session, request) -> {
			// BuyGybActivity sends {gyb_id, amount}, BuyYybActivity {project_id, money, rfb, rid}
			boolean gybShape = !text(request, "gyb_id").isEmpty();
			return buy(server, user(session), "gyb", text(request, gybShape ? "gyb_id" : "project_id"),
					text(request, gybShape ? "amount" : "money"), request);
		});
		server.on("zybBuyUrl", (session, request) -> buy(server, user(session), "zyb", text(request, "efp_id"),
				text(request, "money"), request));

		// ryb: the product and the user's holding, turn in and out
		server.on("myRybInfoUrl", (session, request) -> {
			JsonObject user = user(session);
			JsonObject data = new JsonObject();
			data.add("ryb_info", ryb(state, text(request, "ryb_id")));
			data.add("user_debt", rybDebt(state, user, false));
			JsonObject out = new JsonObject();
			out.add("data", data);
			return out;
		});
		server.on("rybTurnInUrl", (session, request) -> {
			JsonObject info = info(user(session));
			JsonObject account = new JsonObject();
			account.addProperty("ac_id", text(info, "user_id"));
			account.addProperty("money", text(info, "real_money"));
			account.addProperty("rfb", text(info, "user_jfb"));
			account.addProperty("bind", text(info, "default_bankcard").isEmpty() || "0".equals(text(info, "default_bankcard")) ? "0" : "1");
			JsonObject data = new JsonObject();
			data.add("account_info", account);
			data.add("ryb_info", ryb(state, text(request, "ryb_id")));
			JsonObject out = new JsonObject();
			out.add("data", data);
			return out;
		});
		server.on("rybBuyInUrl", (session, request) -> {
			JsonObject user = user(session);
			JsonObject ryb = ryb(state, text(request, "ryb_id"));
			String amountText = text(request, "amount");
			if (!amountText.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(amountText) <= 0) {
				return result("1", "请输入正确的转入金额");
			}
			double amount = Double.parseDouble(amountText);
			JsonObject debt = rybDebt(state, user, true);
			if (amount < number(ryb, "min_unit")) {
				return result("1", "转入金额不能少于" + text(ryb, "min_unit") + "元");
			}
			if (amount > number(ryb, "left_money") + 0.005) {
				return result("1", "转入金额超过可投金额");
			}
			if (number(debt, "account_money") + amount > number(ryb, "max_unit") + 0.005) {
				return result("1", "每人最多持有" + text(ryb, "max_unit") + "元");
			}
			if (amount > number(info(user), "real_money") + 0.005) {
				return result("1", "账户余额不足,请充值");
			}
			server.move(user, -amount, "ryb_in", "日盈宝转入", "转入" + text(ryb, "ryb_name"));
			add(debt, "account_money", amount);
			add(debt, "total_money", amount);
			debt.addProperty("updated", now());
			add(ryb, "left_money", -amount);
			add(ryb, "real_money", amount);
			rybRecord(state, user, ryb, "1", amount);
			return result("0", "转入成功");
		});
		server.on("rybTurnOutUrl", (session, request) -> {
			JsonObject user = user(session);
			JsonObject ryb = ryb(state, text(request, "ryb_id"));
			String amountText = text(request, "amount");
			if (!amountText.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(amountText) <= 0) {
				return result("1", "请输入正确的转出金额");
			}
			double amount = Double.parseDouble(amountText);
			JsonObject debt = rybDebt(state, user, true);
			if (amount > number(debt, "account_money") + 0.005) {
				return result("1", "本次最多转出" + text(debt, "account_money") + "元");
			}
			add(debt, "account_money", -amount);
			add(debt, "total_money", -amount);
			debt.addProperty("updated", now());
			add(ryb, "left_money", amount);
			add(ryb, "real_money", -amount);
			server.move(user, amount, "ryb_out", "日盈宝转出", "转出" + text(ryb, "ryb_name"));
			rybRecord(state, user, ryb, "2", amount);
			return result("0", "转出成功");
		});
	}

	/** Buys money of a product of a kind, by the rules a real server keeps. */
	private static JsonObject buy(StandInServer server, JsonObject user, String kind, String id, String moneyText,
			JsonObject request) {
		JsonObject state = server.state;
		JsonObject project = project(state, kind, id);
		JsonObject info = info(user);
		if (!moneyText.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(moneyText) <= 0) {
			return result("1", "请输入正确的投资金额");
		}
		double money = Double.parseDouble(moneyText);
		// what each kind keeps under its own names: open, minimum, step, left, per-order maximum
		boolean open;
		double min;
		double step;
		double left;
		double max = 0;
		String name;
		String rate;
		String days;
		switch (kind) {
		case "dyb":
			open = "bidding".equals(text(project, "status")) && number(project, "close_time") > seconds();
			min = number(project, "min_unit");
			step = min;
			left = number(project, "total_money") - number(project, "project_real_money");
			name = text(project, "project_name_id");
			rate = text(project, "rate");
			days = text(project, "project_days");
			break;
		case "gyb":
			open = "bidding".equals(text(project, "status")) && number(project, "deadline_time") > seconds();
			min = number(project, "min_money");
			step = min;
			left = number(project, "left_money");
			max = number(project, "max_money");
			name = text(project, "gyb_name");
			rate = text(project, "rate");
			days = String.valueOf((int) number(project, "term") * 30);
			break;
		case "zyb":
			open = "3".equals(text(project, "efp_status")) && number(project, "efp_close_time") > seconds();
			min = number(project, "efp_min_portion");
			step = number(project, "efp_each_portion") > 0 ? number(project, "efp_each_portion") : 10000;
			left = number(project, "efp_surplus_money");
			max = number(project, "efp_max_portion");
			name = text(project, "efp_name");
			rate = text(project, "efp_expected_earnings_min_rate");
			days = String.valueOf((int) number(project, "terms") * 30);
			break;
		default:
			open = "8".equals(text(project, "now_status")) && number(project, "close_time") > seconds();
			min = number(project, "min_unit");
			step = min;
			left = number(project, "project_left_money");
			name = text(project, "project_name");
			rate = text(project, "tran_rate");
			days = text(project, "project_days");
			break;
		}
		if (!open || left < 0.005) {
			return result("1", "该项目已停止认购");
		}
		if ("zyb".equals(kind)) {
			if ("0".equals(text(info, "user_type"))) {
				return result("1", "该产品仅限VIP会员投资");
			}
			if (!("," + text(project, "efp_earnings_type") + ",").contains("," + text(request, "earnings_type") + ",")
					|| text(request, "earnings_type").isEmpty()) {
				return result("1", "请选择收益方式");
			}
		}
		if (money < min - 0.005) {
			return result("1", "投资金额不能少于" + plain(min) + "元");
		}
		if (step > 0 && Math.abs(money / step - Math.rint(money / step)) > 1e-9) {
			return result("1", "投资金额须为" + plain(step) + "元的整数倍");
		}
		if (money > left + 0.005) {
			return result("1", "投资金额不能大于可投金额" + plain(left) + "元");
		}
		if (max > 0 && money > max + 0.005) {
			return result("1", "单笔投资金额不能大于" + plain(max) + "元");
		}
		// points (rfb) used: at most the product's share of the amount and the user's points
		double rfb = number(request, "rfb");
		if (rfb < 0 || rfb > number(info, "user_jfb") + 0.005
				|| rfb > money * number(project, "rfb_rate") + 0.005) {
			return result("1", "可抵用积分不足");
		}
		JsonObject packet = null;
		String rid = text(request, "rid");
		if (!rid.isEmpty()) {
			packet = find(state.getAsJsonArray("hongbao"), "rid", rid);
			if (packet == null || !text(info, "user_id").equals(text(packet, "user_id"))) {
				return result("1", "红包不存在");
			}
			if (!"0".equals(text(packet, "r_status"))) {
				return result("1", "该红包已使用");
			}
			if (number(packet, "end_time") < seconds() || number(packet, "start_time") > seconds()) {
				return result("1", "该红包不在有效期内");
			}
			if (number(packet, "money") >= money) {
				return result("1", "投资金额须大于红包金额");
			}
		}
		if (money > number(info, "real_money") + 0.005) {
			return result("1", "账户余额不足");
		}
		server.move(user, -money, "invest", "投资", "投资" + name);
		if (packet != null) {
			packet.addProperty("r_status", "1");
			packet.addProperty("used_time", now());
			packet.addProperty("project_id", id);
			server.move(user, number(packet, "money"), "hongbao", "红包", "投资" + name + "使用红包");
		}
		info.addProperty("user_jfb", money(number(info, "user_jfb") - rfb));

		// the product's money left
		boolean full = left - money < 0.005;
		switch (kind) {
		case "dyb":
			add(project, "project_real_money", money);
			add(project, "left_money", -money);
			if (full) {
				project.addProperty("status", "full");
			}
			break;
		case "gyb":
			add(project, "real_money", money);
			add(project, "left_money", -money);
			if (full) {
				project.addProperty("status", "full");
				project.addProperty("full_check_time", now());
			}
			break;
		case "zyb":
			add(project, "efp_accumulative_money", money);
			add(project, "efp_surplus_money", -money);
			if (full) {
				project.addProperty("efp_status", "5");
			}
			break;
		default:
			add(project, "project_left_money", -money);
			break;
		}

		JsonObject record = new JsonObject();
		record.addProperty("kind", kind);
		record.addProperty("project_id", id);
		record.addProperty("user_name", text(info, "user_name"));
		record.addProperty("money", moneyText);
		record.addProperty("time", now());
		record.addProperty("order_progress", "1");
		record.addProperty("order_type", "normal");
		state.getAsJsonArray("invest_records").add(record);

		JsonArray investments = state.getAsJsonArray("investments");
		JsonObject investment = new JsonObject();
		investment.addProperty("id", String.valueOf(investments.size() + 1));
		investment.addProperty("user_id", text(info, "user_id"));
		investment.addProperty("kind", kind);
		investment.addProperty("project_id", id);
		investment.addProperty("project_name", name);
		investment.addProperty("money", money(money));
		investment.addProperty("rate", rate);
		investment.addProperty("days", days);
		investment.addProperty("created", now());
		investment.addProperty("status", "1");
		investment.addProperty("rfb", money(rfb));
		investment.addProperty("rid", rid);
		investment.addProperty("hongbao_money", packet == null ? "0.00" : money(number(packet, "money")));
		if ("zyb".equals(kind)) {
			investment.addProperty("earnings_type", text(request, "earnings_type"));
			investment.addProperty("rate_max", text(project, "efp_expected_earnings_max_rate"));
		}
		investments.add(investment);
		if (full) {
			// a full project is lent out: its investors hold it from now
			for (JsonElement element : investments) {
				JsonObject held = element.getAsJsonObject();
				if (kind.equals(text(held, "kind")) && id.equals(text(held, "project_id"))) {
					held.addProperty("status", "2");
				}
			}
		}
		return result("0", "购买成功");
	}

	/** A page of the items by the request's offset and limit, with the server's clock. */
	private static JsonObject page(JsonArray items, JsonObject request) {
		int offset = Math.max(0, (int) number(request, "offset"));
		int limit = text(request, "limit").isEmpty() ? 20 : Math.max(1, (int) number(request, "limit"));
		JsonArray data = new JsonArray();
		for (int i = offset; i < items.size() && i < offset + limit; i++) {
			data.add(items.get(i));
		}
		JsonObject out = new JsonObject();
		out.add("data", data);
		out.addProperty("server_time", now());
		return out;
	}

	/** { data, server_time }, as the detail responses read it. */
	private static JsonObject data(JsonObject item) {
		JsonObject out = new JsonObject();
		out.add("data", item);
		out.addProperty("server_time", now());
		return out;
	}

	/** The product of a kind with the id, or the "not found" answer. */
	private static JsonObject project(JsonObject state, String kind, String id) {
		String idField = "gyb".equals(kind) ? "gyb_id" : "zyb".equals(kind) ? "efp_id" : "project_id";
		JsonObject project = find(state.getAsJsonArray(kind + "_list"), idField, id);
		if (project == null) {
			throw new Fail("3101", "项目不存在");
		}
		return project;
	}

	private static JsonObject find(JsonArray items, String field, String value) {
		for (JsonElement element : items) {
			if (value.equals(text(element.getAsJsonObject(), field))) {
				return element.getAsJsonObject();
			}
		}
		return null;
	}

	/** The investors' records of a product, newest first, under the names its response reads. */
	private static JsonObject records(JsonObject state, String kind, String id, String nameField, String moneyField,
			String timeField) {
		JsonArray data = new JsonArray();
		for (JsonElement element : state.getAsJsonArray("invest_records")) {
			JsonObject record = element.getAsJsonObject();
			if (kind.equals(text(record, "kind")) && id.equals(text(record, "project_id"))) {
				JsonObject item = new JsonObject();
				item.addProperty("project_id", id);
				item.addProperty(nameField, text(record, "user_name"));
				item.addProperty(moneyField, text(record, "money"));
				item.addProperty(timeField, text(record, "time"));
				item.addProperty("order_progress", text(record, "order_progress"));
				item.addProperty("order_type", text(record, "order_type"));
				data.add(item);
			}
		}
		JsonArray newestFirst = new JsonArray();
		for (int i = data.size() - 1; i >= 0; i--) {
			newestFirst.add(data.get(i));
		}
		JsonObject out = new JsonObject();
		out.add("data", newestFirst);
		return out;
	}

	private static JsonArray schedule(JsonObject state, String id) {
		JsonElement schedule = state.getAsJsonObject("settlements").get(id);
		if (schedule == null) {
			throw new Fail("3104", "暂无结算信息");
		}
		return schedule.getAsJsonArray();
	}

	private static JsonObject ryb(JsonObject state, String id) {
		JsonArray list = state.getAsJsonArray("ryb_list");
		JsonObject ryb = id.isEmpty() ? list.get(0).getAsJsonObject() : find(list, "ryb_id", id);
		if (ryb == null) {
			throw new Fail("3101", "项目不存在");
		}
		return ryb;
	}

	/** The user's ryb holding; made on the first turn-in when asked to. */
	private static JsonObject rybDebt(JsonObject state, JsonObject user, boolean make) {
		String userId = text(info(user), "user_id");
		JsonArray debts = state.getAsJsonArray("ryb_debts");
		JsonObject debt = find(debts, "user_id", userId);
		if (debt == null && make) {
			debt = new JsonObject();
			debt.addProperty("ryb_debt_id", String.valueOf(debts.size() + 1));
			debt.addProperty("user_id", userId);
			debt.addProperty("ryb_id", text(ryb(state, ""), "ryb_id"));
			for (String field : new String[] { "account_money", "total_money", "interest_money", "no_interest_money",
					"today_interest_money", "today_no_interest_money", "count_yesterday_interest",
					"count_week_interest", "count_month_interest", "count_total_interest" }) {
				debt.addProperty(field, "0.00");
			}
			debt.addProperty("is_repay", "0");
			debt.addProperty("created", now());
			debts.add(debt);
		}
		return debt;
	}

	/** A ryb record: type "1" turned in, "2" turned out, "3" income. */
	private static void rybRecord(JsonObject state, JsonObject user, JsonObject ryb, String type, double amount) {
		JsonArray records = state.getAsJsonArray("ryb_records");
		JsonObject record = new JsonObject();
		record.addProperty("id", String.valueOf(records.size() + 1));
		record.addProperty("user_id", text(info(user), "user_id"));
		record.addProperty("ryb_id", text(ryb, "ryb_id"));
		record.addProperty("type", type);
		record.addProperty("money", money(amount));
		record.addProperty("time", now());
		records.add(record);
	}

	private static double seconds() {
		return Double.parseDouble(now());
	}

	private static double number(JsonObject object, String name) {
		String value = text(object, name);
		try {
			return value.isEmpty() ? 0 : Double.parseDouble(value);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static void add(JsonObject object, String name, double amount) {
		object.addProperty(name, money(number(object, name) + amount));
	}

	/** An amount as a message shows it: 100, 100.5 */
	private static String plain(double amount) {
		return money(amount).replaceAll("\\.?0+$", "");
	}

	private static String money(double amount) {
		return String.format("%.2f", amount);
	}
}

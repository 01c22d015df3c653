// Stand-in server part: the commands of the app's Investments jobs: the user's own products (zyb
// plans, wyb/yyb/gyb bids, dyb, debts), their statistics and settlement schedules, the debt transfer
// hall (buy, put up, re-price and withdraw a debt), auto tenders, the assets dispersity, gyb money to
// collect and the ryb records. What the user bought is state "investments" (written by the invest
// commands); the debts in transfer are "debts" and the auto tenders "auto_tenders" (investments.json).
package server;

import static server.StandInServer.info;
import static server.StandInServer.now;
import static server.StandInServer.result;
import static server.StandInServer.text;
import static server.StandInServer.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import server.StandInServer.Fail;

final class Investments {

	private static final long DAY = 86400;

	private Investments() {
	}

	static void register(StandInServer server) {
		JsonObject state = server.state;

		// zyb plans and the projects each plan lent to
		server.on("myZybListUrl", (session, request) -> {
			List<JsonObject> plans = mine(state, user(session), "zyb", "1", "2", "3");
			JsonArray data = new JsonArray();
			double all = 0;
			double earned = 0;
			for (JsonObject plan : plans) {
				all += number(plan, "money");
				earned += received(plan)[1];
				JsonObject row = new JsonObject();
				row.addProperty("account_config_id", text(plan, "id"));
				row.addProperty("plan_name", text(plan, "project_name"));
				row.addProperty("join_money", money(number(plan, "money")));
				row.addProperty("avg_rate", text(plan, "rate"));
				row.addProperty("total_interest", money(received(plan)[1]));
				row.addProperty("all_count", "1");
				row.addProperty("principal_money", money(number(plan, "money") - received(plan)[0]));
				row.addProperty("lock_status", "3".equals(text(plan, "status")) ? "0" : "1");
				row.addProperty("unlock_time", String.valueOf(end(plan)));
				data.add(row);
			}
			JsonObject out = page(data, null);
			out.addProperty("inv_all", money(all));
			out.addProperty("inv_interest", money(earned));
			return out;
		});
		server.on("myZybProjectDetailUrl", (session, request) -> {
			JsonObject plan = find(mine(state, user(session), "zyb", "1", "2", "3"), "id", text(request, "account_config_id"));
			if (plan == null) {
				throw new Fail("3101", "该计划不存在");
			}
			JsonObject row = bid(plan);
			row.addProperty("debt_status", status(plan));
			JsonArray data = new JsonArray();
			data.add(row);
			return page(data, request);
		});

		// wyb, yyb, gyb: statistics, the lists by status, the settlement schedules
		server.on("wybStatisticsInfoUrl", (session, request) -> bidInfo(mine(state, user(session), "wyb", "1", "2", "3"), false));
		server.on("yybStatisticsInfoUrl", (session, request) -> bidInfo(mine(state, user(session), "yyb", "1", "2", "3"), true));
		server.on("userCenterGybUrl", (session, request) -> bidInfo(mine(state, user(session), "gyb", "1", "2", "3"), false));
		server.on("myWybListUrl", (session, request) -> bids(state, user(session), "wyb", request));
		server.on("myYybListUrl", (session, request) -> bids(state, user(session), "yyb", request));
		server.on("myGybListUrl", (session, request) -> bids(state, user(session), "gyb", request));
		server.on("bidMingxiUrl", (session, request) -> {
			// the app sends only project_id: the terms of all the user's holdings of it, term by term
			List<JsonObject> terms = new ArrayList<>();
			for (JsonObject held : mine(state, user(session), null, "1", "2", "3")) {
				if (text(held, "project_id").equals(text(request, "project_id"))) {
					settlement(held).forEach(term -> terms.add(term.getAsJsonObject()));
				}
			}
			if (terms.isEmpty()) {
				throw new Fail("3102", "该项目不存在");
			}
			terms.sort(Comparator.comparingDouble(term -> number(term, "repay_term_num")));
			JsonArray data = new JsonArray();
			terms.forEach(data::add);
			return page(data, request);
		});
		server.on("gybProjectDetailUrl", (session, request) -> {
			JsonObject held = find(mine(state, user(session), "gyb", "1", "2", "3"), "id", text(request, "gyb_id"));
			if (held == null) {
				throw new Fail("3102", "该项目不存在");
			}
			return page(settlement(held), request);
		});

		// dyb
		server.on("dybStatisticsInfoUrl", (session, request) -> {
			List<JsonObject> dybs = mine(state, user(session), "dyb", "1", "2", "3");
			double tender = 0;
			double expected = 0;
			double repaid = 0;
			double exited = 0;
			double weighted = 0;
			int holding = 0;
			for (JsonObject dyb : dybs) {
				tender += number(dyb, "money");
				expected += interest(dyb);
				repaid += received(dyb)[0] + received(dyb)[1];
				weighted += number(dyb, "money") * number(dyb, "rate");
				if ("3".equals(text(dyb, "status"))) {
					exited += number(dyb, "money") + interest(dyb);
				} else {
					holding++;
				}
			}
			JsonObject out = new JsonObject();
			out.addProperty("total_tender_amount", money(tender));
			out.addProperty("total_interest", money(expected));
			out.addProperty("avg_rate", tender == 0 ? "0.00" : money(weighted / tender));
			out.addProperty("total_repay_amount", money(repaid));
			out.addProperty("total_exit_amount", money(exited));
			out.addProperty("holding_num", String.valueOf(holding));
			out.addProperty("exit_numy", String.valueOf(dybs.size() - holding));
			return out;
		});
		server.on("myDybListUrl", (session, request) -> {
			// "3" held, "0" leaving (none: a dyb is held to its end), "2" left
			String type = text(request, "type");
			String[] statuses = "3".equals(type) ? new String[] { "1", "2" } : "2".equals(type) ? new String[] { "3" } : new String[0];
			JsonArray data = new JsonArray();
			for (JsonObject dyb : mine(state, user(session), "dyb", statuses)) {
				JsonObject row = new JsonObject();
				row.addProperty("project_id", text(dyb, "project_id"));
				row.addProperty("project_name", text(dyb, "project_name"));
				row.addProperty("project_money", money(number(dyb, "money")));
				row.addProperty("project_interest", money(interest(dyb)));
				row.addProperty("project_rate", text(dyb, "rate"));
				row.addProperty("project_day", String.valueOf(days(dyb)));
				row.addProperty("project_join_time", text(dyb, "created"));
				row.addProperty("project_end_time", String.valueOf(end(dyb)));
				row.addProperty("project_exit_time", "3".equals(text(dyb, "status")) ? String.valueOf(end(dyb)) : "0");
				row.addProperty("project_repay_type", "到期还本付息");
				data.add(row);
			}
			return page(data, request);
		});
		server.on("myDybDebtProjectUrl", (session, request) -> {
			JsonArray data = new JsonArray();
			for (JsonObject dyb : mine(state, user(session), "dyb", "1", "2", "3")) {
				if (text(dyb, "project_id").equals(text(request, "project_id"))) {
					JsonObject row = new JsonObject();
					row.addProperty("project_id", text(dyb, "project_id"));
					row.addProperty("project_name", text(dyb, "project_name") + "-" + text(dyb, "id"));
					row.addProperty("join_money", money(number(dyb, "money")));
					row.addProperty("match_time", "1".equals(text(dyb, "status")) ? "0" : text(dyb, "created"));
					row.addProperty("exit_time", "3".equals(text(dyb, "status")) ? String.valueOf(end(dyb)) : "0");
					row.addProperty("status", "1".equals(text(dyb, "status")) ? "匹配中" : "2".equals(text(dyb, "status")) ? "持有中" : "已退出");
					data.add(row);
				}
			}
			return page(data, request);
		});

		// the user's debts: statistics, bought in / in transfer / sold, their schedules
		server.on("zqStatisticsInfoUrl", (session, request) -> {
			String userId = text(info(user(session)), "user_id");
			int bought = 0;
			int sold = 0;
			double boughtMoney = 0;
			double soldMoney = 0;
			double boughtGain = 0;
			double soldGain = 0;
			for (JsonElement element : state.getAsJsonArray("debts")) {
				JsonObject debt = element.getAsJsonObject();
				if (!"assigned".equals(text(debt, "status"))) {
					continue;
				}
				if (userId.equals(text(debt, "buyer_id"))) {
					bought++;
					boughtMoney += number(debt, "sell_price");
					boughtGain += left(debt) + number(debt, "debt_interest") - number(debt, "receive_interest") - number(debt, "sell_price");
				}
				if (userId.equals(text(debt, "user_id"))) {
					sold++;
					soldMoney += number(debt, "sell_price");
					soldGain += number(debt, "sell_price") - number(debt, "fee_price") - left(debt);
				}
			}
			JsonObject out = new JsonObject();
			out.addProperty("buy_count", String.valueOf(bought));
			out.addProperty("buy_money", money(boughtMoney));
			out.addProperty("buy_yk", money(boughtGain));
			out.addProperty("assign_count", String.valueOf(sold));
			out.addProperty("assign_money", money(soldMoney));
			out.addProperty("assign_yk", money(soldGain));
			out.addProperty("count", String.valueOf(bought + sold));
			out.addProperty("yk", money(boughtGain + soldGain));
			return out;
		});
		server.on("zqInListUrl", (session, request) -> {
			String userId = text(info(user(session)), "user_id");
			String type = text(request, "type");
			JsonArray data = new JsonArray();
			for (JsonElement element : state.getAsJsonArray("debts")) {
				JsonObject debt = element.getAsJsonObject();
				boolean in = "assign".equals(type) && "assigned".equals(text(debt, "status")) && userId.equals(text(debt, "buyer_id"));
				boolean selling = "assigning".equals(type) && "assigning".equals(text(debt, "status")) && userId.equals(text(debt, "user_id"));
				boolean out = "assigned".equals(type) && "assigned".equals(text(debt, "status")) && userId.equals(text(debt, "user_id"));
				if (in || selling || out) {
					JsonObject row = debt(debt);
					row.addProperty("Project_id", text(debt, "project_id"));
					row.addProperty("buy_money", in ? text(debt, "sell_price") : text(debt, "buy_money"));
					data.add(row);
				}
			}
			return page(data, request);
		});
		server.on("debtMingxiUrl", (session, request) -> {
			JsonObject debt = find(list(state, "debts"), "debt_id", text(request, "debt_id"));
			if (debt == null) {
				throw new Fail("3201", "该债权不存在");
			}
			// the terms left, a month apart from now on
			JsonArray data = new JsonArray();
			int terms = Math.max(1, (int) number(debt, "project_left_terms"));
			double interest = number(debt, "debt_interest") - number(debt, "receive_interest");
			for (int term = 1; term <= terms; term++) {
				JsonObject row = new JsonObject();
				row.addProperty("repay_term_num", String.valueOf((int) number(debt, "project_terms") - terms + term));
				row.addProperty("receive_principal", money(term == terms ? left(debt) : 0));
				row.addProperty("receive_interest", money(interest / terms));
				row.addProperty("repay_status", "0");
				row.addProperty("repay_time", String.valueOf(Long.parseLong(now()) + term * 30 * DAY));
				data.add(row);
			}
			return page(data, request);
		});

		// the debt transfer hall: the debts for sale, and the user's holdings that may be put up
		server.on("debtHallUrl", (session, request) -> {
			user(session);
			JsonArray data = new JsonArray();
			for (JsonObject debt : list(state, "debts")) {
				if ("assigning".equals(text(debt, "status"))) {
					data.add(debt(debt));
				}
			}
			return page(data, request);
		});
		server.on("debtMyDebtsUrl", (session, request) -> {
			JsonArray data = new JsonArray();
			for (JsonObject held : transferable(state, user(session))) {
				JsonObject row = bid(held);
				row.addProperty("debt_id", text(held, "id"));
				row.addProperty("user_id", text(held, "user_id"));
				row.addProperty("buy_money", money(number(held, "money")));
				row.addProperty("debt_price", money(number(held, "money") - received(held)[0]));
				row.addProperty("feeRate", "1");
				data.add(row);
			}
			return page(data, request);
		});
		server.on("debtAssignOneDebtUrl", (session, request) -> {
			JsonObject user = user(session);
			int discount = discount(request);
			JsonObject held = find(transferable(state, user), "id", text(request, "debt_id"));
			if (held == null) {
				throw new Fail("3202", "该债权不可转让");
			}
			JsonArray debts = state.getAsJsonArray("debts");
			JsonObject debt = bid(held);
			debt.addProperty("debt_id", String.valueOf(debts.size() + 1));
			debt.addProperty("investment_id", text(held, "id"));
			debt.addProperty("user_id", text(held, "user_id"));
			debt.addProperty("buy_money", money(number(held, "money")));
			debt.addProperty("debt_price", money(number(held, "money") - received(held)[0]));
			debt.addProperty("debt_discount", String.valueOf(discount));
			debt.addProperty("feeRate", "1");
			debt.addProperty("debt_created", now());
			debt.addProperty("status", "assigning");
			debts.add(debt);
			held.addProperty("debt_id", text(debt, "debt_id"));
			return result("0", "债权已发布转让");
		});
		server.on("debtModifyMyDebtUrl", (session, request) -> {
			JsonObject debt = mySelling(state, user(session), text(request, "debt_id"));
			debt.addProperty("debt_discount", String.valueOf(discount(request)));
			return result("0", "折价率已修改");
		});
		server.on("debtDelMyDebtUrl", (session, request) -> {
			JsonObject debt = mySelling(state, user(session), text(request, "debt_id"));
			debt.addProperty("status", "deleted");
			JsonObject held = find(list(state, "investments"), "id", text(debt, "investment_id"));
			if (held != null) {
				held.remove("debt_id");
			}
			return result("0", "已撤销转让");
		});
		server.on("debtBuyOneDebtUrl", (session, request) -> {
			JsonObject user = user(session);
			JsonObject debt = find(list(state, "debts"), "debt_id", text(request, "debt_id"));
			if (debt == null || !"assigning".equals(text(debt, "status"))) {
				return result("1", "该债权已被购买或已撤销");
			}
			if (text(info(user), "user_id").equals(text(debt, "user_id"))) {
				return result("1", "不能购买自己发布的债权");
			}
			double price = Math.round(number(debt, "debt_discount") * left(debt)) / 100.0;
			double fee = Math.round(left(debt) * number(debt, "feeRate")) / 100.0;
			try {
				server.move(user, -price, "debt_buy", "购买债权", "购买债权 " + text(debt, "project_name"));
			} catch (Fail fail) {
				return result("1", fail.getMessage());
			}
			JsonObject seller = null;
			for (JsonElement element : state.getAsJsonArray("users")) {
				if (text(info(element.getAsJsonObject()), "user_id").equals(text(debt, "user_id"))) {
					seller = element.getAsJsonObject();
				}
			}
			if (seller != null) {
				server.move(seller, price - fee, "debt_sell", "转让债权", "转让债权 " + text(debt, "project_name"));
			}
			JsonObject held = find(list(state, "investments"), "id", text(debt, "investment_id"));
			if (held != null) {
				held.addProperty("transferred", "1");
			}
			debt.addProperty("status", "assigned");
			debt.addProperty("buyer_id", text(info(user), "user_id"));
			debt.addProperty("sell_price", money(price));
			debt.addProperty("fee_price", money(fee));
			debt.addProperty("sell_act_time", now());
			return result("0", "购买成功");
		});

		// auto tenders
		server.on("auto_tender_setting_url", (session, request) -> {
			JsonObject user = user(session);
			String bidMoney = text(request, "bid_money");
			String reserved = text(request, "bid_reserved_money");
			if (!reserved.matches("\\d+(\\.\\d{1,2})?")) {
				throw new Fail("3301", "请输入正确的账户保留金额");
			}
			if (!bidMoney.matches("\\d+") || Long.parseLong(bidMoney) < 100 || Long.parseLong(bidMoney) % 100 != 0) {
				throw new Fail("3302", "每次投标金额不能小于100且是100的整数倍");
			}
			List<String> days = strings(request, "bid_project_day");
			if (days.isEmpty()) {
				throw new Fail("3303", "请选择投资期限");
			}
			JsonArray tenders = state.getAsJsonArray("auto_tenders");
			JsonObject tender = new JsonObject();
			tender.addProperty("auto_bid_id", String.valueOf(tenders.size() + 1));
			tender.addProperty("user_id", text(info(user), "user_id"));
			List<String> types = strings(request, "bid_type");
			tender.addProperty("bid_type", types.isEmpty() ? "4" : String.join(",", types));
			tender.addProperty("bid_project_day", String.join(",", days));
			tender.addProperty("bid_reserved_money", reserved);
			tender.addProperty("bid_money", bidMoney);
			tender.addProperty("bid_update_time", now());
			tender.addProperty("bid_last_time", "0");
			tenders.add(tender);
			return result("0", "自动投标设置成功");
		});
		server.on("auto_tender_list_url", (session, request) -> {
			String userId = text(info(user(session)), "user_id");
			JsonArray data = new JsonArray();
			for (JsonObject tender : list(state, "auto_tenders")) {
				if (userId.equals(text(tender, "user_id"))) {
					data.add(tender);
				}
			}
			return page(data, request);
		});
		server.on("auto_tender_delete_url", (session, request) -> {
			String userId = text(info(user(session)), "user_id");
			JsonArray tenders = state.getAsJsonArray("auto_tenders");
			for (int i = 0; i < tenders.size(); i++) {
				JsonObject tender = tenders.get(i).getAsJsonObject();
				if (userId.equals(text(tender, "user_id")) && text(tender, "auto_bid_id").equals(text(request, "auto_bid_id"))) {
					tenders.remove(i);
					return result("0", "已删除自动投标");
				}
			}
			throw new Fail("3304", "该自动投标不存在");
		});

		// the spread of the user's money over products and borrowers (one project, one borrower)
		server.on("assetsDispersityUrl", (session, request) -> {
			JsonObject out = result("0", "");
			double total = 0;
			Set<String> borrowers = new HashSet<>();
			for (String kind : new String[] { "zyb", "wyb", "dyb", "yyb" }) {
				double sum = 0;
				Set<String> projects = new HashSet<>();
				for (JsonObject held : mine(state, user(session), kind, "1", "2")) {
					sum += number(held, "money");
					projects.add(text(held, "project_id"));
					borrowers.add(kind + text(held, "project_id"));
				}
				total += sum;
				out.addProperty("rate_money_" + kind, money(sum));
				out.addProperty("rate_person_" + kind, String.valueOf(projects.size()));
			}
			if (borrowers.isEmpty()) {
				return result("1", "暂无投资");
			}
			out.addProperty("rate_money", money(total / borrowers.size()));
			out.addProperty("rate_level", "资金分散度：" + (borrowers.size() >= 5 ? "高" : borrowers.size() >= 3 ? "中" : "低"));
			out.addProperty("rate_info", "您的资金分散在" + borrowers.size() + "个借款人中，分散投资可降低风险。");
			return out;
		});

		// gyb money to collect: the next term of each gyb held
		server.on("gybWaitMoneyUrl", (session, request) -> {
			JsonArray data = new JsonArray();
			for (JsonObject gyb : mine(state, user(session), "gyb", "2")) {
				for (JsonElement element : settlement(gyb)) {
					JsonObject term = element.getAsJsonObject();
					if ("0".equals(text(term, "repay_status"))) {
						JsonObject row = new JsonObject();
						row.addProperty("dyb_name", text(gyb, "project_name"));
						row.addProperty("dyb_type", "gyb");
						row.addProperty("join_money", money(number(gyb, "money")));
						row.addProperty("repay_money", money(number(term, "repay_principal") + number(term, "repay_interest")));
						row.addProperty("repay_term", text(term, "repay_term_num"));
						row.addProperty("repay_total_term", String.valueOf(settlement(gyb).size()));
						row.addProperty("repay_time", text(term, "repay_time"));
						row.addProperty("repay_time_str", date((long) number(term, "repay_time")));
						data.add(row);
						break;
					}
				}
			}
			return page(data, request);
		});

		// ryb records (written by the ryb turn in and out): "1" in, "2" out, "3" income
		server.on("myRybRecordUrl", (session, request) -> {
			String userId = text(info(user(session)), "user_id");
			JsonArray data = new JsonArray();
			for (JsonObject record : list(state, "ryb_records")) {
				if (userId.equals(text(record, "user_id")) && text(request, "type").equals(text(record, "type"))
						&& (text(request, "ryb_id").isEmpty() || text(request, "ryb_id").equals(text(record, "ryb_id")))) {
					JsonObject row = new JsonObject();
					row.addProperty("time", date((long) number(record, "time")));
					row.addProperty("money", text(record, "money"));
					data.add(row);
				}
			}
			return page(newest(data), request);
		});
	}

	/**
	 * The user's investments of a kind (any kind when null) in one of the statuses, oldest first;
	 * one sold as a debt is the buyer's now.
	 */
	static List<JsonObject> mine(JsonObject state, JsonObject user, String kind, String... statuses) {
		String userId = text(info(user), "user_id");
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject held : list(state, "investments")) {
			if (userId.equals(text(held, "user_id")) && !"1".equals(text(held, "transferred"))
					&& (kind == null || kind.equals(text(held, "kind")))
					&& List.of(statuses).contains(text(held, "status"))) {
				out.add(held);
			}
		}
		return out;
	}

	/** The user's wyb and yyb held and not yet put up for transfer. */
	private static List<JsonObject> transferable(JsonObject state, JsonObject user) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject held : mine(state, user, null, "2")) {
			if (("wyb".equals(text(held, "kind")) || "yyb".equals(text(held, "kind"))) && text(held, "debt_id").isEmpty()) {
				out.add(held);
			}
		}
		return out;
	}

	private static JsonObject mySelling(JsonObject state, JsonObject user, String debtId) {
		JsonObject debt = find(list(state, "debts"), "debt_id", debtId);
		if (debt == null || !"assigning".equals(text(debt, "status")) || !text(info(user), "user_id").equals(text(debt, "user_id"))) {
			throw new Fail("3203", "该债权不在转让中");
		}
		return debt;
	}

	/** The discount of a transfer: a whole number from 80 to 100. */
	private static int discount(JsonObject request) {
		String discount = text(request, "debt_discount");
		if (!discount.matches("\\d{1,3}") || Integer.parseInt(discount) < 80 || Integer.parseInt(discount) > 100) {
			throw new Fail("3204", "折价率须为80到100之间的整数");
		}
		return Integer.parseInt(discount);
	}

	/** A list page of wyb, yyb or gyb bids by status: bidding, holding or done. */
	private static JsonObject bids(JsonObject state, JsonObject user, String kind, JsonObject request) {
		String status = String.valueOf(List.of("bidding", "holding", "done").indexOf(text(request, "type")) + 1);
		JsonArray data = new JsonArray();
		for (JsonObject held : mine(state, user, kind, status)) {
			JsonObject row = bid(held);
			if ("gyb".equals(kind)) {
				double[] got = received(held);
				row.addProperty("gyb_id", text(held, "id"));
				row.addProperty("gyb_name", text(held, "project_name"));
				row.addProperty("plan_money", money(number(held, "money")));
				row.addProperty("principal", money(number(held, "money")));
				row.addProperty("total_interest", money(interest(held)));
				row.addProperty("total_repay_principal", money(got[0]));
				row.addProperty("total_repay_interest", money(got[1]));
				row.addProperty("rate", text(held, "rate"));
				row.addProperty("term", String.valueOf(terms(held)));
				row.addProperty("real_money", money(number(held, "money")));
			}
			data.add(row);
		}
		return page(newest(data), request);
	}

	/** A holding's fields under the names of the app's bid, project and debt beans. */
	private static JsonObject bid(JsonObject held) {
		double[] got = received(held);
		JsonObject row = new JsonObject();
		row.addProperty("project_id", text(held, "project_id"));
		row.addProperty("project_name", text(held, "project_name"));
		row.addProperty("project_real_money", money(number(held, "money")));
		row.addProperty("buy_price", money(number(held, "money")));
		row.addProperty("debt_interest", money(interest(held)));
		row.addProperty("interest", money(interest(held)));
		row.addProperty("created", text(held, "created"));
		row.addProperty("lastest_repay_time", String.valueOf(next(held)));
		row.addProperty("project_rate", text(held, "rate"));
		row.addProperty("project_terms", String.valueOf(terms(held)));
		row.addProperty("project_left_terms", String.valueOf(terms(held) - paidTerms(held)));
		row.addProperty("project_days", String.valueOf(days(held)));
		row.addProperty("receive_principal", money(got[0]));
		row.addProperty("receive_interest", money(got[1]));
		row.addProperty("status", text(held, "status"));
		return row;
	}

	/** A debt's fields for the app (without the server's own bookkeeping). */
	private static JsonObject debt(JsonObject debt) {
		JsonObject row = debt.deepCopy();
		row.remove("investment_id");
		row.remove("buyer_id");
		row.remove("status");
		return row;
	}

	/** The statistics header of a product: amounts, earned interest, average rate, counts. */
	static JsonObject bidInfo(List<JsonObject> held, boolean waitWithAll) {
		double all = 0;
		double account = 0;
		double receive = 0;
		double earned = 0;
		double weighted = 0;
		int[] counts = new int[3];
		for (JsonObject bid : held) {
			double[] got = received(bid);
			all += number(bid, "money");
			account += number(bid, "money") + interest(bid);
			receive += got[0] + got[1];
			earned += got[1];
			weighted += number(bid, "money") * number(bid, "rate");
			counts[Integer.parseInt(text(bid, "status")) - 1]++;
		}
		JsonObject out = new JsonObject();
		out.addProperty("inv_all", money(all));
		out.addProperty("inv_interest", money(earned));
		out.addProperty("inv_rate", all == 0 ? "0.00" : money(weighted / all));
		out.addProperty("inv_receive", money(receive));
		out.addProperty("inv_account_all", money(account));
		// the yyb statistics page shows inv_wait less inv_account_all
		out.addProperty("inv_wait", money(account - receive + (waitWithAll ? account : 0)));
		out.addProperty("bidding", String.valueOf(counts[0]));
		out.addProperty("holding", String.valueOf(counts[1]));
		out.addProperty("done", String.valueOf(counts[2]));
		return out;
	}

	/**
	 * The settlement schedule of a holding: a term a month (one for shorter ones), the interest
	 * spread over the terms, the principal with the last; a term is paid once its day has passed, all
	 * are when the holding is done; none while bidding.
	 */
	private static JsonArray settlement(JsonObject held) {
		JsonArray out = new JsonArray();
		int terms = terms(held);
		double interest = interest(held);
		double each = Math.floor(interest / terms * 100) / 100;
		for (int term = 1; term <= terms; term++) {
			long time = (long) number(held, "created") + days(held) * DAY * term / terms;
			boolean paid = "3".equals(text(held, "status")) || "2".equals(text(held, "status")) && time <= Long.parseLong(now());
			JsonObject row = new JsonObject();
			row.addProperty("project_id", text(held, "project_id"));
			row.addProperty("repay_term_num", String.valueOf(term));
			row.addProperty("repay_principal", money(term == terms ? number(held, "money") : 0));
			row.addProperty("repay_interest", money(term == terms ? interest - each * (terms - 1) : each));
			row.addProperty("repay_time", String.valueOf(time));
			row.addProperty("repay_act_time", paid ? String.valueOf(time) : "0");
			row.addProperty("repay_status", paid ? "1" : "0");
			row.addProperty("status_msg", paid ? "已收" : "待收");
			out.add(row);
		}
		return out;
	}

	/** Principal and interest received so far. */
	private static double[] received(JsonObject held) {
		double[] got = new double[2];
		for (JsonElement element : settlement(held)) {
			if ("1".equals(text(element.getAsJsonObject(), "repay_status"))) {
				got[0] += number(element.getAsJsonObject(), "repay_principal");
				got[1] += number(element.getAsJsonObject(), "repay_interest");
			}
		}
		return got;
	}

	private static int paidTerms(JsonObject held) {
		int paid = 0;
		for (JsonElement element : settlement(held)) {
			paid += "1".equals(text(element.getAsJsonObject(), "repay_status")) ? 1 : 0;
		}
		return paid;
	}

	/** The next day money comes back (the last one when all has). */
	private static long next(JsonObject held) {
		long time = end(held);
		for (JsonElement element : settlement(held)) {
			if ("0".equals(text(element.getAsJsonObject(), "repay_status"))) {
				return (long) number(element.getAsJsonObject(), "repay_time");
			}
		}
		return time;
	}

	private static double interest(JsonObject held) {
		return Math.round(number(held, "money") * number(held, "rate") * days(held) / 365) / 100.0;
	}

	private static int days(JsonObject held) {
		return Math.max(1, (int) number(held, "days"));
	}

	private static int terms(JsonObject held) {
		return Math.max(1, days(held) / 30);
	}

	private static long end(JsonObject held) {
		return (long) number(held, "created") + days(held) * DAY;
	}

	/** What is left of a debt's principal. */
	private static double left(JsonObject debt) {
		return number(debt, "buy_price") - number(debt, "receive_principal");
	}

	/** The "bidding", "holding" or "done" name of a holding's status. */
	private static String status(JsonObject held) {
		return List.of("bidding", "holding", "done").get(Math.max(0, Math.min(2, (int) number(held, "status") - 1)));
	}

	/** A page of the rows by the request's offset and limit, with the server's clock. */
	private static JsonObject page(JsonArray rows, JsonObject request) {
		int offset = (int) number(request, "offset");
		int limit = text(request, "limit").isEmpty() ? 20 : Math.max(1, (int) number(request, "limit"));
		JsonArray data = new JsonArray();
		for (int i = Math.max(0, offset); i < rows.size() && i < offset + limit; i++) {
			data.add(rows.get(i));
		}
		JsonObject out = new JsonObject();
		out.add("data", data);
		out.addProperty("server_time", now());
		return out;
	}

	/** The rows, newest first. */
	private static JsonArray newest(JsonArray rows) {
		JsonArray out = new JsonArray();
		for (int i = rows.size() - 1; i >= 0; i--) {
			out.add(rows.get(i));
		}
		return out;
	}

	private static List<JsonObject> list(JsonObject state, String key) {
		List<JsonObject> out = new ArrayList<>();
		if (state.has(key)) {
			for (JsonElement element : state.getAsJsonArray(key)) {
				out.add(element.getAsJsonObject());
			}
		}
		return out;
	}

	private static JsonObject find(List<JsonObject> items, String field, String value) {
		for (JsonObject item : items) {
			if (text(item, field).equals(value)) {
				return item;
			}
		}
		return null;
	}

	private static List<String> strings(JsonObject request, String name) {
		List<String> out = new ArrayList<>();
		if (request.has(name) && request.get(name).isJsonArray()) {
			request.getAsJsonArray(name).forEach(element -> out.add(element.getAsString()));
		}
		return out;
	}

	private static double number(JsonObject object, String name) {
		try {
			return Double.parseDouble(text(object, name).replace(",", ""));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static String money(double amount) {
		return String.format(Locale.ROOT, "%.2f", amount);
	}

	private static String date(long seconds) {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000));
	}
}

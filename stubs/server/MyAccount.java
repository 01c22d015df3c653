// Stand-in server part: the commands of the app's MyAccount jobs (messages, money records, assets,
// amounts to receive, member info, VIP, risk test).
package server;

import static server.StandInServer.info;
import static server.StandInServer.now;
import static server.StandInServer.result;
import static server.StandInServer.text;
import static server.StandInServer.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import server.StandInServer.Fail;

final class MyAccount {

	/** The messages live in the shared "news" list and in this area's seeded "seed_news". */
	private static final String[] NEWS = { "news", "seed_news" };

	private MyAccount() {
	}

	static void register(StandInServer server) {
		server.on("newsUrl", (session, request) -> news(server, user(session), request));
		server.on("moneyTypeList", (session, request) -> {
			user(session);
			JsonObject out = new JsonObject();
			out.add("data", server.state.getAsJsonArray("money_types").deepCopy());
			return out;
		});
		server.on("moneyLogDetailList", (session, request) -> {
			String id = text(info(user(session)), "user_id");
			String type = text(request, "log_type");
			List<JsonObject> logs = new ArrayList<>();
			for (JsonElement element : server.state.getAsJsonArray("money_logs")) {
				JsonObject log = element.getAsJsonObject();
				if (id.equals(text(log, "user_id")) && (type.isEmpty() || "0".equals(type) || type.equals(text(log, "log_type")))) {
					logs.add(0, log);
				}
			}
			return page(logs, request);
		});
		server.on("userAssetUrl", (session, request) -> assets(server, user(session)));
		server.on("waitMoneyRecodeUrl", (session, request) -> {
			String id = text(info(user(session)), "user_id");
			int months = number(text(request, "type"));
			long until = Long.parseLong(now()) + months * 30L * 86400;
			JsonArray rows = new JsonArray();
			double all = 0;
			for (JsonObject investment : investments(server, id, null)) {
				JsonObject row = new JsonObject();
				long due = due(investment);
				if (months > 0 && due > until) {
					continue;
				}
				double benxi = amount(investment) + interest(investment);
				all += benxi;
				row.addProperty("project_terms", "1");
				row.addProperty("project_left_terms", "1");
				row.addProperty("principal", money(amount(investment)));
				row.addProperty("benxi", money(benxi));
				row.addProperty("repay_time", String.valueOf(due));
				rows.add(row);
			}
			JsonObject out = page(list(rows), request);
			out.add("rs", out.remove("data"));
			out.addProperty("allMoney", money(all));
			return out;
		});
		server.on("dybWaitMoneyUrl", (session, request) -> {
			List<JsonObject> rows = new ArrayList<>();
			for (JsonObject investment : investments(server, text(info(user(session)), "user_id"), "dyb")) {
				JsonObject row = new JsonObject();
				long due = due(investment);
				row.addProperty("dyb_name", text(investment, "project_name"));
				row.addProperty("dyb_type", text(investment, "kind"));
				row.addProperty("join_money", money(amount(investment)));
				row.addProperty("repay_money", money(amount(investment) + interest(investment)));
				row.addProperty("repay_term", "1");
				row.addProperty("repay_total_term", "1");
				row.addProperty("repay_time", String.valueOf(due));
				row.addProperty("repay_time_str", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(due * 1000)));
				rows.add(row);
			}
			return page(rows, request);
		});
		server.on("setInfoUrl", (session, request) -> {
			JsonObject info = info(user(session));
			String[][] fields = { { "income_level", "1", "5" }, { "marry_type", "0", "2" }, { "user_sex", "0", "1" } };
			for (String[] field : fields) {
				String value = text(request, field[0]);
				if (!value.isEmpty() && (!value.matches("\\d") || value.compareTo(field[1]) < 0 || value.compareTo(field[2]) > 0)) {
					return result("1", "资料填写有误");
				}
			}
			for (String[] field : fields) {
				if (!text(request, field[0]).isEmpty()) {
					info.addProperty(field[0], text(request, field[0]));
				}
			}
			return result("0", "保存成功");
		});
		server.on("vipCostUrl", (session, request) -> {
			JsonObject out = result("0", "");
			out.addProperty("vip_rate", text(server.state, "vip_fee"));
			return out;
		});
		server.on("vipUrl", (session, request) -> {
			JsonObject user = user(session);
			JsonObject info = info(user);
			if (!"0".equals(text(info, "user_type"))) {
				return result("1", "您已是VIP会员");
			}
			if (!"0".equals(text(info, "pay_passwd"))) {
				return result("1", "请先设置交易密码");
			}
			if (!text(user, "pay_password").equals(text(request, "pay_passwd"))) {
				return result("1", "交易密码错误");
			}
			double fee = Double.parseDouble(text(server.state, "vip_fee"));
			if (fee > 0) {
				server.move(user, -fee, "vip", "VIP费用", "申请VIP会员");
			}
			info.addProperty("user_type", "1");
			return result("0", "申请成功");
		});
		server.on("riskUrl", (session, request) -> {
			JsonObject info = info(user(session));
			JsonArray answers = request.has("data") ? request.getAsJsonArray("data") : new JsonArray();
			JsonArray choices = server.state.getAsJsonArray("risk_choices");
			if (answers.size() != choices.size()) {
				return result("1", "请回答全部题目");
			}
			int score = 0;
			for (int i = 0; i < answers.size(); i++) {
				int choice = number(text(answers.get(i).getAsJsonObject(), "qus").replace("ans", ""));
				if (choice < 1 || choice > choices.get(i).getAsInt()) {
					return result("1", "第" + (i + 1) + "题的答案无效");
				}
				score += choice;
			}
			String type = score <= 18 ? "bao" : score <= 28 ? "wen" : "jin";
			info.addProperty("risk_type", type);
			JsonObject out = result("0", "测试完成");
			out.addProperty("risk_type", type);
			return out;
		});
	}

	/** newsUrl: type all (a page), unread (the count), allread (all, or the ids given), alldelete, delete (the ids). */
	private static JsonObject news(StandInServer server, JsonObject user, JsonObject request) {
		String id = text(info(user), "user_id");
		String type = text(request, "type");
		Set<String> ids = new HashSet<>();
		if (request.has("id") && request.get("id").isJsonArray()) {
			request.getAsJsonArray("id").forEach(element -> ids.add(element.getAsString()));
		}
		List<JsonObject> mine = new ArrayList<>();
		int unread = 0;
		for (String key : NEWS) {
			JsonArray list = server.state.getAsJsonArray(key);
			for (int i = list.size() - 1; i >= 0; i--) {
				JsonObject news = list.get(i).getAsJsonObject();
				if (!id.equals(text(news, "user_id"))) {
					continue;
				}
				boolean picked = ids.isEmpty() || ids.contains(text(news, "id"));
				if ("alldelete".equals(type) || "delete".equals(type) && !ids.isEmpty() && picked) {
					list.remove(i);
					continue;
				}
				if ("allread".equals(type) && picked) {
					news.addProperty("statue", "1");
				}
				unread += "0".equals(text(news, "statue")) ? 1 : 0;
				mine.add(news);
			}
		}
		switch (type) {
		case "all":
			mine.sort((a, b) -> Long.compare(number(text(b, "s_time")), number(text(a, "s_time"))));
			return page(mine, request);
		case "unread":
			JsonObject out = result("0", "");
			out.addProperty("data", String.valueOf(unread));
			return out;
		case "allread":
			return result("0", "已标为已读");
		case "alldelete":
			return result("0", "已全部删除");
		case "delete":
			return ids.isEmpty() ? result("1", "请选择要删除的消息") : result("0", "删除成功");
		default:
			throw new Fail("1003", "请求类型错误");
		}
	}

	/** The figures of the total-assets screen, from the balance and what the user holds. */
	private static JsonObject assets(StandInServer server, JsonObject user) {
		String id = text(info(user), "user_id");
		double balance = Double.parseDouble(text(info(user), "real_money"));
		double bidding = 0;
		double holding = 0;
		double frozen = 0;
		String[][] kinds = { { "efp", "zyb" }, { "winball", "wyb" }, { "dyb", "dyb" }, { "debt", "yyb" }, { "assign_debt", "zq" } };
		JsonObject out = new JsonObject();
		for (String[] kind : kinds) {
			JsonObject asset = new JsonObject();
			asset.addProperty("buy_price", "0.00");
			asset.addProperty("receive_principal", "0.00");
			out.add(kind[0], asset);
		}
		double gyb = 0;
		double ryb = 0;
		for (JsonObject investment : investments(server, id, null)) {
			double money = amount(investment);
			if ("1".equals(text(investment, "status"))) {
				bidding += money;
			} else {
				holding += money;
			}
			String kind = text(investment, "kind");
			gyb += "gyb".equals(kind) ? money : 0;
			ryb += "ryb".equals(kind) ? money : 0;
			for (String[] pair : kinds) {
				if (pair[1].equals(kind)) {
					JsonObject asset = out.getAsJsonObject(pair[0]);
					asset.addProperty("buy_price", money(Double.parseDouble(text(asset, "buy_price")) + money));
					double received = Double.parseDouble(text(investment, "receive_principal").isEmpty() ? "0" : text(investment, "receive_principal"));
					asset.addProperty("receive_principal", money(Double.parseDouble(text(asset, "receive_principal")) + received));
				}
			}
		}
		JsonArray debts = server.state.getAsJsonArray("debts");
		for (int i = 0; debts != null && i < debts.size(); i++) {
			JsonObject debt = debts.get(i).getAsJsonObject();
			if ("assigned".equals(text(debt, "status")) && id.equals(text(debt, "buyer_id"))) {
				JsonObject asset = out.getAsJsonObject("assign_debt");
				double price = Double.parseDouble(text(debt, "buy_price")) - Double.parseDouble(text(debt, "receive_principal"));
				asset.addProperty("buy_price", money(Double.parseDouble(text(asset, "buy_price")) + price));
				holding += price;
			}
		}
		JsonArray withdraws = server.state.getAsJsonArray("withdraws");
		for (int i = 0; withdraws != null && i < withdraws.size(); i++) {
			JsonObject withdraw = withdraws.get(i).getAsJsonObject();
			if ("0".equals(text(withdraw, "status")) && id.equals(text(withdraw, "user_id"))) {
				frozen += Double.parseDouble(text(withdraw, "money"));
			}
		}
		out.addProperty("principal_money", money(balance));
		out.addProperty("freeze_money", money(holding));
		out.addProperty("apply_freeze_money", money(frozen + bidding));
		out.addProperty("investAsset", money(bidding + holding));
		out.addProperty("allAsset", money(balance + frozen + bidding + holding));
		out.addProperty("gyb_money", money(gyb));
		out.addProperty("ryb_money", money(ryb));
		return out;
	}

	/**
	 * The account tab's figures in user_info, by the sums of the screens they open: interest earned,
	 * principal and interest to come (waitMoneyRecodeUrl), of dyb (dybWaitMoneyUrl), of gyb (gybWaitMoneyUrl).
	 */
	static void figures(StandInServer server, JsonObject user) {
		JsonObject info = info(user);
		double all = 0;
		double dyb = 0;
		for (JsonObject investment : investments(server, text(info, "user_id"), null)) {
			all += amount(investment) + interest(investment);
			dyb += "dyb".equals(text(investment, "kind")) ? amount(investment) + interest(investment) : 0;
		}
		info.addProperty("inter_money", text(Investments.bidInfo(Investments.mine(server.state, user, null, "1", "2", "3"), false), "inv_interest"));
		info.addProperty("benxi", money(all));
		info.addProperty("dyb_repay_title", money(dyb));
		info.addProperty("gyb_repay_title", text(Investments.bidInfo(Investments.mine(server.state, user, "gyb", "2"), false), "inv_wait"));
	}

	/** The user's investments still bidding or holding, of one kind or of all kinds. */
	private static List<JsonObject> investments(StandInServer server, String userId, String kind) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement element : server.state.getAsJsonArray("investments")) {
			JsonObject investment = element.getAsJsonObject();
			if (userId.equals(text(investment, "user_id")) && !"3".equals(text(investment, "status"))
					&& (kind == null || kind.equals(text(investment, "kind")))) {
				out.add(investment);
			}
		}
		out.sort((a, b) -> Long.compare(due(a), due(b)));
		return out;
	}

	private static double amount(JsonObject investment) {
		return Double.parseDouble(text(investment, "money"));
	}

	/** Simple interest: money × rate% × days / 365. */
	private static double interest(JsonObject investment) {
		return amount(investment) * Double.parseDouble(text(investment, "rate")) / 100 * number(text(investment, "days")) / 365;
	}

	/** When an investment pays back: its start plus its days, in Unix seconds. */
	private static long due(JsonObject investment) {
		return number(text(investment, "created")) + number(text(investment, "days")) * 86400L;
	}

	/** One page of rows as {data}: offset and limit (or Limit) of the request. */
	private static JsonObject page(List<JsonObject> rows, JsonObject request) {
		int offset = number(text(request, "offset"));
		int limit = number(text(request, request.has("Limit") ? "Limit" : "limit"));
		JsonArray data = new JsonArray();
		for (int i = offset; i < rows.size() && i < offset + (limit > 0 ? limit : 20); i++) {
			data.add(rows.get(i));
		}
		JsonObject out = new JsonObject();
		out.add("data", data);
		return out;
	}

	private static List<JsonObject> list(JsonArray array) {
		List<JsonObject> out = new ArrayList<>();
		array.forEach(element -> out.add(element.getAsJsonObject()));
		return out;
	}

	private static int number(String text) {
		try {
			return Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static String money(double value) {
		return String.format("%.2f", value);
	}
}

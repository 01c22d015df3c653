// Stand-in server part: the commands of the app's Security jobs (login and trade passwords, finding
// them back by SMS code, real name, the wizard's bank card, security questions, phone binding).
package server;

import static server.StandInServer.info;
import static server.StandInServer.result;
import static server.StandInServer.text;
import static server.StandInServer.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import server.StandInServer.Fail;
import server.StandInServer.Session;

final class Security {

	private Security() {
	}

	static void register(StandInServer server) {
		// per session: the phone whose code was checked, and for which password ("login" or "pay")
		Map<Session, String[]> verified = new WeakHashMap<>();
		// the purpose of the last password code sent to a phone
		Map<String, String> purposes = new HashMap<>();
		server.on("getPhoneCode", (session, request) -> {
			String phone = text(request, "phone");
			if ("password".equals(text(request, "act"))) {
				JsonObject owner = Accounts.find(server, phone);
				if (owner == null || !phone.equals(text(info(owner), "user_phone"))) {
					return result("1", "该手机号未绑定任何账户");
				}
				if (session.user != null && session.user != owner) {
					return result("1", "请输入本账户绑定的手机号");
				}
				purposes.put(phone, text(request, "type").isEmpty() ? "login" : text(request, "type"));
			} else if ("auth".equals(text(request, "act"))) {
				JsonObject owner = Accounts.find(server, phone);
				if (owner != null && owner != session.user) {
					return result("1", "该手机号已绑定其他账户");
				}
			}
			return Accounts.sendCode(server, phone);
		});
		server.on("checkPhoneCode", (session, request) -> {
			String phone = text(request, "phone");
			if (text(request, "code").isEmpty() || !text(request, "code").equals(server.smsCodes.get(phone))) {
				return result("1", "短信验证码错误");
			}
			if (Accounts.find(server, phone) == null || !purposes.containsKey(phone)) {
				return result("1", "请先获取验证码");
			}
			server.smsCodes.remove(phone);
			verified.put(session, new String[] {phone, purposes.remove(phone)});
			return result("0", "验证成功");
		});
		server.on("set_new_pwd", (session, request) -> {
			String[] check = verified.get(session);
			if (check == null) {
				throw new Fail("1301", "请先验证手机号");
			}
			String password = text(request, "new_password");
			checkPassword(password);
			JsonObject user = Accounts.find(server, check[0]);
			verified.remove(session);
			if ("pay".equals(check[1])) {
				user.addProperty("pay_password", password);
				info(user).addProperty("pay_passwd", "0");
				return result("0", "交易密码设置成功");
			}
			user.addProperty("password", password);
			return result("0", "登录密码重置成功");
		});
		server.on("editPwdUrl", (session, request) -> {
			JsonObject user = user(session);
			String password = text(request, "new_password");
			if ("1".equals(text(request, "type"))) {
				if (!text(user, "password").equals(text(request, "old_password"))) {
					throw new Fail("1302", "原登录密码错误");
				}
				checkPassword(password);
				user.addProperty("password", password);
				return result("0", "登录密码修改成功");
			}
			if (!"2".equals(text(request, "type"))) {
				throw new Fail("1001", "参数错误");
			}
			boolean set = "0".equals(text(info(user), "pay_passwd"));
			if (set && !text(user, "pay_password").equals(text(request, "old_password"))) {
				throw new Fail("1303", "原交易密码错误");
			}
			checkPassword(password);
			if (password.equals(text(user, "password"))) {
				return result("1", "交易密码不能与登录密码相同");
			}
			user.addProperty("pay_password", password);
			info(user).addProperty("pay_passwd", "0");
			return result("0", set ? "交易密码修改成功" : "交易密码设置成功");
		});
		server.on("verifynameUrl", (session, request) -> {
			JsonObject info = info(user(session));
			String name = text(request, "real_name").trim();
			String card = text(request, "card_num").trim();
			if ("1".equals(text(info, "user_sm_yn")) && !text(info, "real_name").isEmpty()) {
				return result("1", "该账户已完成实名认证");
			}
			if (!name.matches("[\\u4e00-\\u9fa5·]{2,15}")) {
				return result("1", "请输入正确的真实姓名");
			}
			if (!card.matches("\\d{15}|\\d{17}[\\dXx]")) {
				return result("1", "身份证号格式不正确");
			}
			info.addProperty("real_name", name);
			info.addProperty("user_sm_yn", "1");
			user(session).addProperty("card_num", card.toUpperCase());
			return result("0", "实名认证成功");
		});
		server.on("bankAddUrl", (session, request) -> {
			JsonObject user = user(session);
			JsonObject info = info(user);
			String number = text(request, "bank_num").replace(" ", "");
			if (text(info, "real_name").isEmpty() || !"1".equals(text(info, "user_sm_yn"))) {
				return result("1", "请先完成实名认证");
			}
			if (!number.matches("\\d{15,19}")) {
				return result("1", "银行卡号格式不正确");
			}
			if (text(request, "bank_name").isEmpty() || text(request, "province").isEmpty()
					|| text(request, "city").isEmpty() || text(request, "branch_name").isEmpty()) {
				return result("1", "请填写完整的开户信息");
			}
			JsonArray cards = server.state.getAsJsonArray("bank_cards");
			int count = 0;
			for (JsonElement element : cards) {
				JsonObject card = element.getAsJsonObject();
				if (text(card, "user_id").equals(text(info, "user_id"))) {
					if (number.equals(text(card, "bank_num"))) {
						return result("1", "该银行卡已绑定");
					}
					count++;
				}
			}
			String id = String.valueOf(server.state.get("next_bank_id").getAsInt());
			server.state.addProperty("next_bank_id", Integer.parseInt(id) + 1);
			JsonObject card = new JsonObject();
			card.addProperty("b_id", id);
			card.addProperty("user_id", text(info, "user_id"));
			card.addProperty("bank_name", text(request, "bank_name"));
			card.addProperty("bank_num", number);
			card.addProperty("branch_name", text(request, "branch_name"));
			card.addProperty("province", text(request, "province"));
			card.addProperty("city", text(request, "city"));
			card.addProperty("defaultCard", count == 0 ? "1" : "0");
			card.addProperty("update_time", StandInServer.now());
			cards.add(card);
			// the app reads default_bankcard as the number of cards bound ("已绑定N张"), "0" for none
			info.addProperty("default_bankcard", String.valueOf(count + 1));
			return result("0", "银行卡添加成功");
		});
		server.on("account_getquestions", (session, request) -> {
			user(session);
			return list(server.state.getAsJsonArray("secret_questions"));
		});
		server.on("account_getUserquestions", (session, request) -> {
			JsonArray mine = new JsonArray();
			for (JsonElement element : answers(user(session))) {
				JsonObject question = question(server, text(element.getAsJsonObject(), "secret_id")).deepCopy();
				mine.add(question);
			}
			if (mine.size() == 0) {
				throw new Fail("1311", "您还未设置密保问题");
			}
			return list(mine);
		});
		server.on("account_setqa", (session, request) -> {
			JsonObject user = user(session);
			JsonArray chosen = new JsonArray();
			for (JsonElement element : data(request)) {
				JsonObject item = element.getAsJsonObject();
				if (!text(item, "secret_id").matches("\\d+") || question(server, text(item, "secret_id")) == null) {
					return result("1", "密保问题不存在");
				}
				if (!text(item, "secret_answer").trim().isEmpty()) {
					chosen.add(item);
				}
			}
			if (chosen.size() < 3) {
				return result("1", "请选择并回答三个密保问题");
			}
			List<JsonElement> sorted = new ArrayList<>();
			chosen.forEach(sorted::add);
			sorted.sort(Comparator.comparingInt(item -> Integer.parseInt(text(item.getAsJsonObject(), "secret_id"))));
			chosen = new JsonArray();
			sorted.forEach(chosen::add);
			user.add("secret_qa", chosen);
			info(user).addProperty("set_secret", "1");
			return result("0", "密保问题设置成功");
		});
		server.on("account_checkqa", (session, request) -> {
			JsonArray mine = answers(user(session));
			if (mine.size() == 0) {
				throw new Fail("1311", "您还未设置密保问题");
			}
			JsonArray given = data(request);
			for (JsonElement element : mine) {
				JsonObject stored = element.getAsJsonObject();
				boolean right = false;
				for (JsonElement answer : given) {
					right |= text(stored, "secret_id").equals(text(answer.getAsJsonObject(), "secret_id"))
							&& text(stored, "secret_answer").trim().equals(text(answer.getAsJsonObject(), "secret_answer").trim());
				}
				if (!right) {
					return result("1", "密保答案错误");
				}
			}
			return result("0", "验证成功");
		});
		server.on("phoneCodeUrl", (session, request) -> {
			String phone = text(request, "phone");
			JsonObject owner = Accounts.find(server, phone);
			if (owner != null && owner != user(session)) {
				return result("1", "该手机号已被其他账户绑定");
			}
			return Accounts.sendCode(server, phone);
		});
	}

	/** The rule of the app's password forms: 8 to 16 characters, letters and digits both. */
	private static void checkPassword(String password) {
		if (password.length() < 8 || password.length() > 16 || !password.matches(".*[A-Za-z].*") || !password.matches(".*\\d.*")) {
			throw new Fail("1304", "密码须为8~16位字母和数字的组合");
		}
	}

	private static JsonObject list(JsonArray data) {
		JsonObject out = result("0", "");
		out.add("data", data);
		return out;
	}

	private static JsonArray data(JsonObject request) {
		JsonElement data = request.get("data");
		return data == null || !data.isJsonArray() ? new JsonArray() : data.getAsJsonArray();
	}

	private static JsonArray answers(JsonObject user) {
		JsonElement stored = user.get("secret_qa");
		return stored == null ? new JsonArray() : stored.getAsJsonArray();
	}

	private static JsonObject question(StandInServer server, String id) {
		for (JsonElement element : server.state.getAsJsonArray("secret_questions")) {
			if (id.equals(text(element.getAsJsonObject(), "secret_id"))) {
				return element.getAsJsonObject();
			}
		}
		return null;
	}
}

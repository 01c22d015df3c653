// Stand-in server part: the account commands (captcha, log in and out, register, bind the phone).
package server;

import static server.StandInServer.info;
import static server.StandInServer.result;
import static server.StandInServer.text;
import static server.StandInServer.user;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.StandInServer.Fail;

final class Accounts {

	private Accounts() {
	}

	static void register(StandInServer server) {
		server.on("captchaUrl", (session, request) -> {
			session.captcha = String.valueOf(1000 + StandInServer.RANDOM.nextInt(9000));
			JsonObject out = new JsonObject();
			out.addProperty("verify", session.captcha);
			return out;
		});
		server.on("loginUrl", (session, request) -> {
			if (session.captcha == null || !session.captcha.equals(text(request, "verify"))) {
				throw new Fail("1104", "请输入正确的验证码");
			}
			JsonObject user = find(server, text(request, "username"));
			if (user == null || !text(user, "password").equals(text(request, "password"))) {
				throw new Fail("1101", "用户名或密码错误");
			}
			user.addProperty("push_channel_id", text(request, "push_channel_id"));
			session.user = user;
			return userInfo(user);
		});
		server.on("logoutUrl", (session, request) -> {
			session.user = null;
			JsonObject out = new JsonObject();
			out.addProperty("logout", "ok");
			return out;
		});
		server.on("userInfoUrl", (session, request) -> userInfo(user(session)));
		server.on("regTelCodeUrl", (session, request) -> {
			String phone = text(request, "user_tel");
			if (find(server, phone) != null) {
				return result("1", "该手机号已注册");
			}
			return sendCode(server, phone);
		});
		server.on("registerStep1Url", (session, request) -> {
			String phone = text(request, "user_tel");
			if (find(server, phone) != null) {
				throw new Fail("1201", "该手机号已注册");
			}
			checkCode(server, phone, text(request, "tel_code"));
			JsonObject user = new JsonObject();
			user.addProperty("password", text(request, "password"));
			JsonObject info = server.state.getAsJsonObject("new_user").deepCopy();
			info.addProperty("user_id", String.valueOf(server.state.get("next_user_id").getAsInt()));
			server.state.addProperty("next_user_id", server.state.get("next_user_id").getAsInt() + 1);
			info.addProperty("user_name", phone);
			info.addProperty("user_phone", phone);
			info.addProperty("user_phone_yn", "1");
			user.add("user_info", info);
			server.state.getAsJsonArray("users").add(user);
			session.user = user;
			JsonObject out = result("0", "注册成功");
			out.add("user_info", info);
			return out;
		});
		server.on("registerStep2Url", (session, request) -> {
			JsonObject info = info(user(session));
			info.addProperty("real_name", text(request, "real_name"));
			info.addProperty("user_sm_yn", "1");
			return result("0", "实名认证成功");
		});
		server.on("getPhoneCode", (session, request) -> sendCode(server, text(request, "phone")));
		server.on("phoneAuthUrl", (session, request) -> {
			String phone = text(request, "phone");
			checkCode(server, phone, text(request, "code"));
			JsonObject info = info(user(session));
			info.addProperty("user_phone", phone);
			info.addProperty("user_phone_yn", "1");
			return result("0", "手机绑定成功");
		});
	}

	/** The user whose name or bound phone is the given one. */
	static JsonObject find(StandInServer server, String name) {
		for (JsonElement element : server.state.getAsJsonArray("users")) {
			JsonObject info = info(element.getAsJsonObject());
			if (name.equals(text(info, "user_name")) || name.equals(text(info, "user_phone"))) {
				return element.getAsJsonObject();
			}
		}
		return null;
	}

	static JsonObject sendCode(StandInServer server, String phone) {
		if (!phone.matches("1\\d{10}")) {
			return result("1", "请输入正确的手机号");
		}
		String code = String.valueOf(100000 + StandInServer.RANDOM.nextInt(900000));
		server.smsCodes.put(phone, code);
		StandInServer.log("SMS code for " + phone + ": " + code);
		return result("0", "验证码已发送");
	}

	static void checkCode(StandInServer server, String phone, String code) {
		if (code.isEmpty() || !code.equals(server.smsCodes.get(phone))) {
			throw new Fail("1202", "短信验证码错误");
		}
	}

	private static JsonObject userInfo(JsonObject user) {
		JsonObject out = new JsonObject();
		out.add("user_info", info(user));
		return out;
	}
}

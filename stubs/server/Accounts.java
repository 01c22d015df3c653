// Stand-in server part: the account commands (captcha, log in and out, register, bind the phone).
package server;

import static server.StandInServer.info;
import static server.StandInServer.result;
import static server.StandInServer.text;
import static server.StandInServer.user;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import server.StandInServer.Fail;
import server.StandInServer.Session;

final class Accounts {

	private Accounts() {
	}

	static void register(StandInServer server) {
		// sessions whose code is only drawn on the image at verifyUrl: their login must carry the typed code
		Set<Session> drawn = Collections.newSetFromMap(new WeakHashMap<>());
		server.on("captchaUrl", (session, request) -> {
			newCode(session);
			drawn.remove(session);
			JsonObject out = new JsonObject();
			out.addProperty("verify", session.captcha);
			return out;
		});
		server.on("loginUrl", (session, request) -> {
			JsonObject user = find(server, text(request, "username"));
			int failures = user == null || !user.has("login_failures") ? 0 : user.get("login_failures").getAsInt();
			boolean wantsImage = failures >= 3 && !drawn.contains(session);
			if (wantsImage || session.captcha == null || !session.captcha.equals(text(request, "verify"))) {
				newCode(session);
				drawn.add(session);
				StandInServer.log("captcha image code: " + session.captcha);
				throw new Fail("1104", wantsImage ? "密码错误次数过多，请输入图片中的验证码" : "请输入正确的验证码");
			}
			// a code serves one attempt
			newCode(session);
			if (user == null || !text(user, "password").equals(text(request, "password"))) {
				if (user != null) {
					user.addProperty("login_failures", failures + 1);
				}
				throw new Fail("1101", "用户名或密码错误");
			}
			user.remove("login_failures");
			drawn.remove(session);
			user.addProperty("push_channel_id", text(request, "push_channel_id"));
			session.user = user;
			return userInfo(server, user);
		});
		server.on("logoutUrl", (session, request) -> {
			session.user = null;
			JsonObject out = new JsonObject();
			out.addProperty("logout", "ok");
			return out;
		});
		server.on("userInfoUrl", (session, request) -> userInfo(server, user(session)));
		server.on("regTelCodeUrl", (session, request) -> {
			String phone = text(request, "user_tel");
			if (find(server, phone) != null) {
				return result("1", "该手机号已注册");
			}
			return sendCode(server, phone);
		});
		server.on("registerStep1Url", (session, request) -> {
			String phone = text(request, "user_tel");
			String password = text(request, "password");
			if (find(server, phone) != null) {
				return result("1", "该手机号已注册");
			}
			if (!codeMatches(server, phone, text(request, "tel_code"))) {
				return result("1", "短信验证码错误");
			}
			if (!password.matches("(?=.*[A-Za-z])(?=.*\\d).{8,16}")) {
				return result("1", "密码须为8-16位字母和数字");
			}
			server.smsCodes.remove(phone);
			JsonObject user = new JsonObject();
			user.addProperty("password", password);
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
			JsonObject user = user(session);
			JsonObject info = info(user);
			String cardNum = text(request, "card_num");
			if ("1".equals(text(info, "user_sm_yn"))) {
				return result("1", "该账户已完成实名认证");
			}
			if (text(request, "real_name").isEmpty()) {
				return result("1", "请输入真实姓名");
			}
			if (!cardNum.matches("\\d{15}|\\d{17}[\\dXx]")) {
				return result("1", "身份证号码有误");
			}
			user.addProperty("card_num", cardNum);
			info.addProperty("real_name", text(request, "real_name"));
			info.addProperty("user_sm_yn", "1");
			return result("0", "实名认证成功");
		});
		// getPhoneCode (act "auth" here) is answered by Security, which sends the code with sendCode
		server.on("phoneAuthUrl", (session, request) -> {
			String phone = text(request, "phone");
			JsonObject user = user(session);
			JsonObject owner = find(server, phone);
			if (owner != null && owner != user) {
				return result("1", "该手机号已绑定其他账户");
			}
			if (!codeMatches(server, phone, text(request, "code"))) {
				return result("1", "短信验证码错误");
			}
			server.smsCodes.remove(phone);
			JsonObject info = info(user);
			info.addProperty("user_phone", phone);
			info.addProperty("user_phone_yn", "1");
			return result("0", "手机绑定成功");
		});
	}

	private static void newCode(Session session) {
		session.captcha = String.valueOf(1000 + StandInServer.RANDOM.nextInt(9000));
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
		// The SMS code is only written to the server log and no message is sent. The reply still
		// says the code was sent, so whoever tests the app reads it from the log.
		StandInServer.log("SMS code for " + phone + ": " + code);
		return result("0", "验证码已发送");
	}

	static boolean codeMatches(StandInServer server, String phone, String code) {
		return !code.isEmpty() && code.equals(server.smsCodes.get(phone));
	}

	private static JsonObject userInfo(StandInServer server, JsonObject user) {
		MyAccount.figures(server, user);
		JsonObject out = new JsonObject();
		out.add("user_info", info(user));
		return out;
	}
}

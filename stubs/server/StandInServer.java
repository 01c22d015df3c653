// Stand-in for the app's server, which can't be had: a small HTTP server on 127.0.0.1 that speaks
// the app's own wire protocol (util/HttpPoster, net/request/RequestPacket, net/response/ResponseParser,
// util/DesCipher) and keeps its state in memory, seeded from seed.json beside it.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class StandInServer {

	/** A command's answer when it fails: error_code and error_msg. */
	public static final class Fail extends RuntimeException {
		final String code;

		public Fail(String code, String message) {
			super(message);
			this.code = code;
		}
	}

	/** One command: the decrypted request body in, the fields of the answer out. */
	public interface Command {
		JsonObject run(Session session, JsonObject request);
	}

	/** What the server keeps per PHPSESSID cookie. */
	public static final class Session {
		public String captcha;
		public JsonObject user;
	}

	public static final Gson GSON = new Gson();
	public static final Random RANDOM = new Random();
	/** The app's AppConfig.desKey; DES uses its first 8 bytes. */
	private static final String DES_KEY = "DES_KEY_PLACEHOLDER";

	public final JsonObject state;
	/** The SMS codes that a real server would send, by phone number. */
	public final Map<String, String> smsCodes = new HashMap<>();
	/** Files served to a GET of their path (without the leading "/"). */
	public final Map<String, byte[]> files = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Session> sessions = new HashMap<>();
	private HttpServer http;

	/** Seeds the state from every *.json file of the folder: each holds some top-level keys. */
	public StandInServer(String seedFolder) throws IOException {
		state = new JsonObject();
		try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get(seedFolder), "*.json")) {
			for (Path file : files) {
				JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject()
						.entrySet().forEach(entry -> state.add(entry.getKey(), entry.getValue()));
			}
		}
		Accounts.register(this);
		Home.register(this);
		Invest.register(this);
		Security.register(this);
		MyAccount.register(this);
		Money.register(this);
		Investments.register(this);
		More.register(this);
	}

	public void on(String command, Command handler) {
		commands.put(command, handler);
	}

	public StandInServer start(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::handle);
		http.start();
		log("listening on 127.0.0.1:" + port);
		return this;
	}

	public void stop() {
		http.stop(0);
	}

	public static void main(String[] args) throws IOException {
		new StandInServer(args.length > 1 ? args[1] : "stubs/server").start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
	}

	static void log(String line) {
		System.out.println("[stand-in] " + line);
	}

	/** The logged-in user of the session, or the app's "log in first" answer (3001). */
	public static JsonObject user(Session session) {
		if (session.user == null) {
			throw new Fail("3001", "请先登录");
		}
		return session.user;
	}

	/** A user's user_info object, as the app's UserInfo bean reads it. */
	public static JsonObject info(JsonObject user) {
		return user.getAsJsonObject("user_info");
	}

	public static String text(JsonObject object, String name) {
		JsonElement value = object == null ? null : object.get(name);
		return value == null || value.isJsonNull() ? "" : value.getAsString();
	}

	/** A { result, result_msg } answer, as the app's ResultRes reads it. */
	public static JsonObject result(String result, String message) {
		JsonObject out = new JsonObject();
		out.addProperty("result", result);
		out.addProperty("result_msg", message);
		return out;
	}

	/** The server's clock in the app's form: Unix seconds as a string. */
	public static String now() {
		return String.valueOf(System.currentTimeMillis() / 1000);
	}

	/**
	 * Moves money on the user's balance (user_info.real_money): income when amount is positive,
	 * a payment when negative, refused when the balance can't pay; each move is written to the
	 * money records (state "money_logs") with the record type and text given.
	 */
	public void move(JsonObject user, double amount, String logType, String typeText, String message) {
		JsonObject info = info(user);
		double balance = Double.parseDouble(text(info, "real_money").isEmpty() ? "0" : text(info, "real_money"));
		if (balance + amount < -0.005) {
			throw new Fail("2001", "账户余额不足");
		}
		balance += amount;
		info.addProperty("real_money", String.format("%.2f", balance));
		JsonObject log = new JsonObject();
		log.addProperty("id", String.valueOf(state.getAsJsonArray("money_logs").size() + 1));
		log.addProperty("user_id", text(info, "user_id"));
		log.addProperty("log_type", logType);
		log.addProperty("type_string", typeText);
		log.addProperty("pay_money", amount < 0 ? String.format("%.2f", -amount) : "0.00");
		log.addProperty("income_money", amount > 0 ? String.format("%.2f", amount) : "0.00");
		log.addProperty("surplus_money", String.format("%.2f", balance));
		log.addProperty("created", now());
		log.addProperty("msg", message);
		state.getAsJsonArray("money_logs").add(log);
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		Session session = session(exchange);
		String name = exchange.getRequestURI().getPath().substring(1);
		if ("GET".equals(exchange.getRequestMethod()) && files.containsKey(name)) {
			send(exchange, "application/octet-stream", files.get(name));
			return;
		}
		if ("GET".equals(exchange.getRequestMethod())) {
			// the captcha at verifyUrl; the pictures and pages that the seed data names get a plain
			// placeholder showing their path
			if (name.endsWith(".html")) {
				send(exchange, "text/html; charset=utf-8", ("<html><body><h3>" + name + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
			} else {
				send(exchange, "image/png", Captcha.png(name.endsWith(".png") ? name : session.captcha == null ? "" : session.captcha));
			}
			return;
		}
		JsonObject answer;
		try {
			JsonObject request = open(read(exchange));
			Command command = commands.get(name);
			if (command == null) {
				throw new Fail("404", "不支持的请求 " + name);
			}
			answer = command.run(session, request);
			answer.addProperty("error_code", "0");
		} catch (Fail fail) {
			answer = new JsonObject();
			answer.addProperty("error_code", fail.code);
			answer.addProperty("error_msg", fail.getMessage());
		}
		log(name + " -> " + answer);
		send(exchange, "text/plain; charset=utf-8", URLEncoder.encode(seal(answer), "UTF-8").getBytes(StandardCharsets.UTF_8));
	}

	private Session session(HttpExchange exchange) {
		String cookie = exchange.getRequestHeaders().getFirst("Cookie");
		String id = null;
		if (cookie != null) {
			for (String part : cookie.split(";")) {
				if (part.trim().startsWith("PHPSESSID=")) {
					id = part.trim().substring("PHPSESSID=".length());
				}
			}
		}
		if (id == null || !sessions.containsKey(id)) {
			id = UUID.randomUUID().toString().replace("-", "");
			sessions.put(id, new Session());
		}
		exchange.getResponseHeaders().add("Set-Cookie", "PHPSESSID=" + id + "; path=/");
		return sessions.get(id);
	}

	private static String read(HttpExchange exchange) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		exchange.getRequestBody().transferTo(out);
		return out.toString("UTF-8");
	}

	private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().add("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** The form field data={header,key,body}: the body decrypted, its digest checked. */
	private static JsonObject open(String form) {
		String data = null;
		for (String field : form.split("&")) {
			if (field.startsWith("data=")) {
				data = URLDecoder.decode(field.substring(5), StandardCharsets.UTF_8);
			}
		}
		if (data == null) {
			throw new Fail("1001", "缺少请求数据");
		}
		JsonObject envelope = JsonParser.parseString(data).getAsJsonObject();
		JsonObject key = envelope.getAsJsonObject("key");
		String body = new String(des(Cipher.DECRYPT_MODE, Base64.getMimeDecoder().decode(text(envelope, "body"))), StandardCharsets.UTF_8);
		if (!md5(text(key, "msgtime") + body).equals(text(key, "digest"))) {
			throw new Fail("1002", "数据校验失败");
		}
		JsonElement request = JsonParser.parseString(body);
		return request.isJsonObject() ? request.getAsJsonObject() : new JsonObject();
	}

	/** The answer in the same envelope: body DES-encrypted and Base64, digest md5(msgtime + body). */
	private static String seal(JsonObject answer) {
		String body = GSON.toJson(answer);
		String msgtime = System.currentTimeMillis() + String.format("%06d", 1 + RANDOM.nextInt(999999));
		JsonObject key = new JsonObject();
		key.addProperty("compress", "DES");
		key.addProperty("transactiontype", "147");
		key.addProperty("msgtime", msgtime);
		key.addProperty("digest", md5(msgtime + body));
		JsonObject envelope = new JsonObject();
		envelope.add("header", new JsonObject());
		envelope.add("key", key);
		envelope.addProperty("body", Base64.getEncoder().encodeToString(des(Cipher.ENCRYPT_MODE, body.getBytes(StandardCharsets.UTF_8))));
		return GSON.toJson(envelope);
	}

	private static byte[] des(int mode, byte[] input) {
		try {
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(DES_KEY.getBytes(StandardCharsets.UTF_8))));
			return cipher.doFinal(input);
		} catch (Exception e) {
			throw new Fail("1002", "数据解密失败");
		}
	}

	static String md5(String text) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}

// Stand-in server part: the commands of the app's More jobs (the upgrade check with the package it
// points to, the user feedback).
package server;

import static server.StandInServer.info;
import static server.StandInServer.result;
import static server.StandInServer.text;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class More {

	private More() {
	}

	static void register(StandInServer server) {
		JsonObject state = server.state;
		// the package that the upgrade's url names
		byte[] upgradePackage = text(state, "upgrade_package").getBytes(StandardCharsets.UTF_8);
		server.files.put("download/easyinvest.apk", upgradePackage);
		server.on("upgradeUrl", (session, request) -> {
			JsonObject out = state.getAsJsonObject("upgrade").deepCopy();
			out.addProperty("filesize", String.valueOf(upgradePackage.length));
			return out;
		});
		server.on("suggestUrl", (session, request) -> {
			String question = text(request, "question").trim();
			if (question.isEmpty()) {
				return result("1", "请输入您的建议");
			}
			JsonObject feedback = new JsonObject();
			feedback.addProperty("id", String.valueOf(state.getAsJsonArray("feedback").size() + 1));
			feedback.addProperty("user_id", session.user == null ? "" : text(info(session.user), "user_id"));
			feedback.addProperty("question", question);
			feedback.addProperty("link", text(request, "link"));
			feedback.addProperty("created", StandInServer.now());
			state.getAsJsonArray("feedback").add(feedback);
			return result("0", "提交成功");
		});
	}
}

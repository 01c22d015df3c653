// Stand-in server part: the commands of the app's Home jobs (the home screen's banner answer, the
// daily sign-in, the financial stories).
package server;

import static server.StandInServer.info;
import static server.StandInServer.result;
import static server.StandInServer.text;
import static server.StandInServer.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import server.StandInServer.Fail;

final class Home {

	private Home() {
	}

	static void register(StandInServer server) {
		// the cards' close times are kept as "+seconds from the server's start"
		for (JsonElement card : server.state.getAsJsonObject("home_cards").asMap().values()) {
			String time = text(card.getAsJsonObject(), "close_time");
			if (time.startsWith("+")) {
				long close = Long.parseLong(StandInServer.now()) + Long.parseLong(time.substring(1));
				card.getAsJsonObject().addProperty("close_time", String.valueOf(close));
			}
		}
		server.on("bannerUrl", (session, request) -> {
			JsonObject state = server.state;
			JsonObject out = state.getAsJsonObject("home_rates").deepCopy();
			out.add("data", state.get("home_banners").deepCopy());
			out.add("news", state.get("home_news").deepCopy());
			JsonObject cards = state.getAsJsonObject("home_cards");
			out.add("recommend_info", card(server, "dyb_list", "project_id", cards.getAsJsonObject("recommend_info")));
			out.add("dyb_new_user", card(server, "dyb_list", "project_id", cards.getAsJsonObject("dyb_new_user")));
			out.add("gyb_info", card(server, "gyb_list", "gyb_id", cards.getAsJsonObject("gyb_info")));
			out.add("ryb_info", card(server, "ryb_list", "ryb_id", cards.getAsJsonObject("ryb_info")));
			return out;
		});
		server.on("signedUrl", (session, request) -> {
			JsonObject info = info(user(session));
			JsonObject signins = server.state.getAsJsonObject("home_signins");
			String today = LocalDate.now().toString();
			if (today.equals(text(signins, text(info, "user_id")))) {
				throw new Fail("1301", "今天已经签到过了，明天再来吧");
			}
			signins.addProperty(text(info, "user_id"), today);
			int points = Integer.parseInt(text(server.state, "home_sign_points"));
			String owned = text(info, "user_jfb");
			info.addProperty("user_jfb", String.valueOf((owned.isEmpty() ? 0 : Integer.parseInt(owned)) + points));
			JsonObject out = result("0", "签到成功，获得" + points + "积分");
			out.addProperty("rfb", String.valueOf(points));
			return out;
		});
		server.on("storylistUrl", (session, request) -> {
			int offset = number(request, "offset");
			int limit = number(request, "limit");
			JsonArray page = new JsonArray();
			int skipped = 0;
			JsonArray stories = server.state.getAsJsonArray("stories");
			// newest first
			for (int i = stories.size() - 1; i >= 0 && page.size() < limit; i--) {
				JsonObject story = stories.get(i).getAsJsonObject();
				if (!text(request, "cid").isEmpty() && !text(request, "cid").equals(text(story, "cid"))) {
					continue;
				}
				if (skipped++ < offset) {
					continue;
				}
				JsonObject item = new JsonObject();
				item.addProperty("id", text(story, "id"));
				item.addProperty("title", text(story, "title"));
				item.addProperty("created", text(story, "created"));
				page.add(item);
			}
			JsonObject out = new JsonObject();
			out.add("data", page);
			out.addProperty("server_time", StandInServer.now());
			return out;
		});
		server.on("storyDetailUrl", (session, request) -> {
			for (JsonElement story : server.state.getAsJsonArray("stories")) {
				if (text(story.getAsJsonObject(), "id").equals(text(request, "id"))) {
					JsonObject out = new JsonObject();
					out.add("data", story.deepCopy());
					return out;
				}
			}
			throw new Fail("1401", "该文章不存在");
		});
	}

	/** A product card: the invest area's list entry of the same id when there is one, else the home seed's. */
	private static JsonObject card(StandInServer server, String listKey, String idKey, JsonObject seed) {
		JsonElement list = server.state.get(listKey);
		if (list != null && list.isJsonArray()) {
			for (JsonElement item : list.getAsJsonArray()) {
				if (text(item.getAsJsonObject(), idKey).equals(text(seed, idKey))) {
					JsonObject card = seed.deepCopy();
					item.getAsJsonObject().entrySet().forEach(entry -> card.add(entry.getKey(), entry.getValue().deepCopy()));
					if (!item.getAsJsonObject().has("left_money")) {
						boolean dyb = card.has("project_real_money");
						double left = Double.parseDouble(text(card, dyb ? "total_money" : "plan_money"))
								- Double.parseDouble(text(card, dyb ? "project_real_money" : "real_money"));
						card.addProperty("left_money", String.format("%.2f", Math.max(0, left)));
					}
					return card;
				}
			}
		}
		return seed.deepCopy();
	}

	private static int number(JsonObject request, String name) {
		try {
			int value = Integer.parseInt(text(request, name));
			if (value >= 0) {
				return value;
			}
		} catch (NumberFormatException e) {
			// refused below
		}
		throw new Fail("1001", "参数错误：" + name);
	}
}

/**
 * Stand-in for the community service (feed, partner cards, chat rooms) at the
 * host of the community_server resource. Keeps what is posted in memory. GET /feed?app=A&type=FETCH
 * and GET /partners?app=A&table=T answer {"items":[...]} newest first, GET /chat?room=R oldest
 * first; POST /feed {"app","text"}, /partners {"app","table","fields":{label:value}} and
 * /chat {"room","text"} add one item (id, time). Empty texts and unknown find types answer 400.
 */
package stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;

public class CommunityStub {
	static final String HOST = "community.service.test";
	static final Map<String, List<JSONObject>> lists = new HashMap<String, List<JSONObject>>();
	static int nextId = 1;

	static boolean handle(HttpExchange ex, URI uri) throws IOException {
		if (!HOST.equals(uri.getHost())) {
			return false;
		}
		Map<String, String> query = StubServer.query(uri);
		try {
			JSONObject body = "POST".equals(ex.getRequestMethod()) ? new JSONObject(read(ex.getRequestBody())) : null;
			String path = uri.getPath();
			String answer;
			if (path.equals("/feed")) {
				answer = body != null ? add("feed/" + body.getString("app"), body.getString("text"), null)
						: "FETCH".equals(query.get("type")) ? list("feed/" + query.get("app"), true) : null;
			} else if (path.equals("/partners")) {
				answer = body != null ? add("partners/" + body.getString("app") + "/" + body.getString("table"), null, body.getJSONObject("fields"))
						: list("partners/" + query.get("app") + "/" + query.get("table"), true);
			} else if (path.equals("/chat")) {
				answer = body != null ? add("chat/" + body.getString("room"), body.getString("text"), null) : list("chat/" + query.get("room"), false);
			} else {
				StubServer.reply(ex, 404, "text/plain", "no such path");
				return true;
			}
			if (answer == null) {
				StubServer.reply(ex, 400, "text/plain", "bad request");
			} else {
				StubServer.reply(ex, 200, "application/json; charset=utf-8", answer);
			}
		} catch (JSONException e) {
			StubServer.reply(ex, 400, "text/plain", e.getMessage());
		}
		return true;
	}

	static synchronized String add(String key, String text, JSONObject fields) throws JSONException {
		if (text != null && text.trim().length() == 0) {
			return null;
		}
		JSONObject item = new JSONObject();
		item.put("id", nextId++);
		item.put("time", System.currentTimeMillis());
		item.put(text != null ? "text" : "fields", text != null ? text : fields);
		if (!lists.containsKey(key)) {
			lists.put(key, new ArrayList<JSONObject>());
		}
		lists.get(key).add(item);
		return new JSONObject().put("id", item.getInt("id")).toString();
	}

	static synchronized String list(String key, boolean newestFirst) throws JSONException {
		JSONArray items = new JSONArray();
		List<JSONObject> list = lists.containsKey(key) ? lists.get(key) : new ArrayList<JSONObject>();
		for (int i = 0; i < list.size(); i++) {
			items.put(list.get(newestFirst ? list.size() - 1 - i : i));
		}
		return new JSONObject().put("items", items).toString();
	}

	static String read(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) {
			bytes.write(buf, 0, n);
		}
		return bytes.toString("UTF-8");
	}
}

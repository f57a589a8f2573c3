/**
 * Stand-in for the video search site www.soku.com (not the real site): GET /v?keyword=K[&page=N]
 * answers the videos of stubs/data/videos.txt whose title holds every word of K, PAGE_SIZE a page,
 * with a "next" link while more follow. Lines read "title|video id|duration"; a video's address is
 * http://v.youku.com/v_show/id_ID.html. Any other path answers 404.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoStub {
	static final String HOST = "www.soku.com";
	static final int PAGE_SIZE = 5;
	private static List<String> videos;

	static boolean handle(HttpExchange ex, URI uri) throws IOException {
		if (!HOST.equals(uri.getHost())) {
			return false;
		}
		if (videos == null) {
			videos = Files.readAllLines(Paths.get("stubs/data/videos.txt"), StandardCharsets.UTF_8);
		}
		Map<String, String> query = StubServer.query(uri);
		String keyword = "/v".equals(uri.getPath()) ? query.get("keyword") : null;
		int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1;
		if (keyword == null) {
			StubServer.reply(ex, 404, "text/html", "<html><body>not found</body></html>");
			return true;
		}
		List<String[]> found = new ArrayList<String[]>();
		for (String line : videos) {
			String[] video = line.split("\\|");
			if (video.length < 3) {
				continue;
			}
			boolean all = true;
			for (String word : keyword.trim().split("[\\s\u3000]+")) {
				all &= video[0].contains(word);
			}
			if (all) {
				found.add(video);
			}
		}
		StringBuilder html = new StringBuilder("<html><body><div class=\"sk-result\">\n");
		for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
			String[] video = found.get(i);
			html.append("<div class=\"v\"><div class=\"v-link\"><a href=\"http://v.youku.com/v_show/id_")
					.append(video[1]).append(".html\" title=\"").append(video[0]).append("\">")
					.append(video[0]).append("</a></div><div class=\"v-meta\"><span class=\"v-time\">")
					.append(video[2]).append("</span></div></div>\n");
		}
		html.append("</div><div class=\"sk-pager\">");
		if (found.size() > page * PAGE_SIZE) {
			html.append("<a class=\"next\" href=\"/v?").append(uri.getRawQuery().replaceAll("&page=\\d+", ""))
					.append("&page=").append(page + 1).append("\">下一页</a>");
		}
		html.append("</div></body></html>");
		StubServer.reply(ex, 200, "text/html", html.toString());
		return true;
	}
}

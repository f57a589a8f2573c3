/**
 * Stand-in for the guide web sites the app reads (none is reachable here). For each site it serves
 * list pages (two topics a page, with a next-page link while more follow; the pages that the app
 * reads only once, www.yxbao.com's lists and news.4399.com's grid, whole), search results filtered
 * by the keyword and article pages, all made from the invented topics in stubs/data/topics.txt, in
 * the markup the app's parser for that site reads. Every picture is one small PNG.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

public final class SiteStub {
	static final List<String> HOSTS = Arrays.asList("www.yxbao.com", "ttkp.gamedog.cn", "news.4399.com",
			"ttkp.18183.com", "www.ptbus.com", "www.mofang.com", "www.pipaw.com", "ttkp.joyme.com");
	static final int PAGE_SIZE = 2;
	static final byte[] PNG = Base64.getDecoder().decode(
			"iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAAEElEQVR4nGOw6r8CRww4OQBygBNd1UzKggAAAABJRU5ErkJggg==");
	/** host, list path, article path, title, summary, info, body */
	static List<String[]> topics;

	static synchronized List<String[]> topics() throws IOException {
		if (topics == null) {
			topics = new ArrayList<String[]>();
			for (String line : Files.readAllLines(Paths.get("stubs/data/topics.txt"), StandardCharsets.UTF_8))
				if (line.trim().length() > 0 && !line.startsWith("#"))
					topics.add(line.split("\\|", 7));
		}
		return topics;
	}

	public static boolean handle(HttpExchange ex, URI uri) throws IOException {
		String host = uri.getHost();
		if (!HOSTS.contains(host))
			return false;
		String path = uri.getPath();
		Map<String, String> query = StubServer.query(uri);
		if (path.startsWith("/img/")) {
			ex.getResponseHeaders().set("Content-Type", "image/png");
			ex.sendResponseHeaders(200, PNG.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(PNG);
			}
			return true;
		}
		for (String[] t : topics())
			if (t[0].equals(host) && t[2].equals(path)) {
				StubServer.reply(ex, 200, "text/html", "<html><body>" + article(t) + "</body></html>");
				return true;
			}
		boolean search = path.equals("/search.php") || path.equals("/tiantiankupao/search.html");
		String keyword = query.containsKey("q") ? query.get("q") : query.get("keyword");
		String game = query.get("game");
		List<String[]> rows = new ArrayList<String[]>();
		for (String[] t : topics()) {
			if (!t[0].equals(host))
				continue;
			if (search ? (game == null || game.isEmpty() || game.equals("天天酷跑")) && keyword != null
					&& (t[3] + t[4] + t[6]).contains(keyword) : t[1].equals(path))
				rows.add(t);
		}
		if (!search && rows.isEmpty()) {
			StubServer.reply(ex, 404, "text/html", "<html><body>404</body></html>");
			return true;
		}
		boolean whole = !search && (host.equals("www.yxbao.com") || path.contains("duibi"));
		int size = whole ? Math.max(1, rows.size()) : PAGE_SIZE;
		int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1;
		List<String[]> shown = rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size));
		String next = null;
		if (rows.size() > page * size) {
			query.put("page", String.valueOf(page + 1));
			StringBuilder q = new StringBuilder();
			for (Map.Entry<String, String> e : query.entrySet())
				q.append(q.length() == 0 ? "?" : "&").append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
			next = (host.equals("www.pipaw.com") ? "" : "http://" + host) + path + q;
		}
		StubServer.reply(ex, 200, "text/html", "<html><body>" + list(host, path, search, shown, next) + "</body></html>");
		return true;
	}

	static String list(String host, String path, boolean search, List<String[]> rows, String next) {
		StringBuilder sb = new StringBuilder();
		String img = "http://" + host + "/img/1.png";
		for (int i = 0; i < rows.size(); i++) {
			String[] t = rows.get(i);
			String url = "http://" + host + t[2], title = t[3], summary = t[4], info = t[5];
			switch (host) {
			case "www.yxbao.com":
				sb.append(search ? "<li><h3><a href='" + url + "'>" + title + "</a></h3><p>" + summary + "</p><span class='date'>" + info + "</span></li>"
						: "<dl><dt><a href='" + url + "'>" + title + "</a></dt><dd><img src='" + img + "'><p class='text'>" + summary + "</p><p>" + info + "</p></dd></dl>");
				break;
			case "ttkp.gamedog.cn":
				sb.append("<li><img src='" + img + "'><a class='title' href='" + url + "'>" + title + "</a><p class='desc'>" + summary + "</p><span class='time'>" + info + "</span></li>");
				break;
			case "news.4399.com":
				sb.append(path.contains("duibi") ? "<li><a href='" + url + "'><img src='" + img + "'><span>" + title + "</span></a></li>"
						: "<li><img src='" + img + "'><h4><a href='" + url + "'>" + title + "</a></h4><p>" + summary + "</p><em>" + info + "</em></li>");
				break;
			case "ttkp.18183.com":
				sb.append("<li><img src='" + img + "'><h3><a href='" + url + "'>" + title + "</a></h3><p>" + summary + "</p><span class='date'>" + info + "</span></li>");
				break;
			case "www.ptbus.com":
				sb.append("<div class='item'><h2><a href='" + url + "'>" + title + "</a></h2><img src='" + img + "'><p>" + summary + "</p><p class='info'>" + info + "</p></div>");
				break;
			case "www.mofang.com":
				sb.append("<li><h2><a href='" + url + "'>" + title + "</a></h2><img src='" + img + "'><p>" + summary + "</p><span>" + info.replace("　", "</span><span>") + "</span></li>");
				break;
			case "www.pipaw.com":
				sb.append("<div class='list_content'><a class='ha2e' href='" + t[2] + "'>" + title + "</a><img src='" + img + "'><div class='list_zi2'>" + summary + "</div><span class='ha2_1'>" + info + "</span></div>");
				break;
			default: // ttkp.joyme.com: the first link in a paragraph, the others in a list; hrefs relative to the site
				sb.append((i == 0 ? "<p>" : "<ul><li>") + "<a href='" + t[2].substring(1) + "'>" + title + "</a>" + (i == 0 ? "</p>" : "</li></ul>"));
			}
		}
		String page;
		switch (host) {
		case "www.yxbao.com":
			page = search ? "<ul class='result'>" + sb + "</ul>" : "<div class='listbox'><dl><dt>最新文章</dt></dl>" + sb + "</div>";
			break;
		case "ttkp.gamedog.cn":
			page = "<ul class='news_list'>" + sb + "</ul>";
			break;
		case "news.4399.com":
			page = "<div class='" + (path.contains("duibi") ? "pic-list" : "news-list") + "'><ul>" + sb + "</ul></div>";
			break;
		case "ttkp.18183.com":
			page = "<ul class='list-box'>" + sb + "</ul>";
			break;
		case "www.ptbus.com":
			page = "<div id='topic_common_main_v2'>" + sb + "</div>";
			break;
		case "www.mofang.com":
			page = "<ul class='ty-mainList'>" + sb + "</ul>";
			break;
		case "www.pipaw.com":
			page = sb.toString();
			break;
		default:
			page = "<div class='mwiki_hide'>" + sb + "</div>";
		}
		if (next != null)
			page += "<div class='pages'><a href='" + next + "'>" + (host.equals("www.pipaw.com") ? "后页" : "下一页") + "</a></div>";
		return page;
	}

	static String article(String[] t) {
		String title = t[3], info = t[5], body = t[6];
		switch (t[0]) {
		case "www.yxbao.com":
			return "<div class='article'><h1>" + title + "</h1><div class='info'>" + info + "</div><div class='content'>" + body + "</div></div>";
		case "ttkp.gamedog.cn":
			return "<div class='art_title'><h1>" + title + "</h1></div><div class='art_info'>" + info + "</div><div class='art_content'>" + body + "</div>";
		case "news.4399.com":
			return "<div class='news-title'><h1>" + title + "</h1></div><div class='news-info'>" + info + "</div><div class='news-content'>" + body + "</div>";
		case "ttkp.18183.com":
			return "<div class='arc-title'><h1>" + title + "</h1></div><div class='arc-info'>" + info + "</div><div class='arc-body'>" + body + "</div>";
		case "www.ptbus.com":
			return "<div id='topic_common_main_v2'><h1>" + title + "</h1><div class='info'>" + info + "</div><div class='body'>" + body + "</div></div>";
		case "www.pipaw.com":
			return "<div class='main'><h1>" + title + "</h1><span>时间：" + info + "</span></div><div class='result'>" + body + "<p class='back'>返回列表</p></div>";
		default: // www.mofang.com and ttkp.joyme.com
			return "<div class='publicTitle'><h1>" + title + "</h1><span>时间：" + info + "</span></div><div class='article-conts'><div class='content'>" + body + "<p>加入礼包福利群：10000</p></div></div>";
		}
	}
}

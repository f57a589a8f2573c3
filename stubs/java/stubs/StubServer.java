/**
 * Stand-in for the outside web: the guide sites, the video search pages and the community,
 * partner and chat service, none of which is reachable here. One local HTTP server, reached as the
 * JVM's HTTP proxy, so the addresses in the app's code stay as they are. Each request arrives with
 * its absolute address and goes to the stand-in that owns its host.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StubServer {
	private static HttpServer server;

	/** Starts the server once on this machine's loopback and points the JVM's HTTP proxy at it. */
	public static synchronized int start() throws IOException {
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/", StubServer::dispatch);
			server.start();
		}
		int port = server.getAddress().getPort();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		return port;
	}

	private static void dispatch(HttpExchange ex) throws IOException {
		try {
			URI uri = ex.getRequestURI();
			if (uri.getHost() == null) {
				String host = ex.getRequestHeaders().getFirst("Host");
				uri = URI.create("http://" + host + uri);
			}
			if (!SiteStub.handle(ex, uri) && !VideoStub.handle(ex, uri) && !CommunityStub.handle(ex, uri))
				reply(ex, 404, "text/plain", "no such page: " + uri);
		} catch (RuntimeException e) {
			reply(ex, 500, "text/plain", String.valueOf(e));
		} finally {
			ex.close();
		}
	}

	/** The address's query parameters, decoded, in their order; a name without a value maps to "". */
	static Map<String, String> query(URI uri) throws IOException {
		Map<String, String> query = new LinkedHashMap<String, String>();
		if (uri.getRawQuery() != null)
			for (String pair : uri.getRawQuery().split("&")) {
				String[] kv = pair.split("=", 2);
				query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
			}
		return query;
	}

	public static void reply(HttpExchange ex, int status, String contentType, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}
}

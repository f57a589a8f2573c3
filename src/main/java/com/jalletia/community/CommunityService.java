package com.jalletia.community;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

import android.os.Handler;
import android.os.Looper;

import com.jalletia.util.R;
import com.jalletia.util.ResUtil;

/**
 * HTTP/JSON client of the community service (feed, partner cards, chat rooms). The base address is
 * the string resource community_server.
 */
public class CommunityService {

	public interface Callback {
		/** Runs on the main thread; result is null when error is set. */
		void onResult(JSONObject result, String error);
	}

	/** Blocking request; body null means GET. Paths are relative to the base address. */
	private static JSONObject request(String path, JSONObject body) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(ResUtil.getString(R.string.community_server) + path).openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		if (body != null) {
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
		}
		int status = conn.getResponseCode();
		InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; in != null && (n = in.read(buf)) > 0;) {
			bytes.write(buf, 0, n);
		}
		conn.disconnect();
		if (status >= 400) {
			throw new IOException("服务器错误 " + status);
		}
		return new JSONObject(bytes.toString("UTF-8"));
	}

	/** Runs the request on a background thread and posts the answer back to the main thread. */
	public static void call(final String path, final JSONObject body, final Callback callback) {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread() {
			@Override
			public void run() {
				JSONObject result = null;
				String error = null;
				try {
					result = request(path, body);
				} catch (Exception e) {
					error = "网络错误：" + e.getMessage();
				}
				final JSONObject r = result;
				final String err = error;
				main.post(new Runnable() {
					@Override
					public void run() {
						callback.onResult(r, err);
					}
				});
			}
		}.start();
	}

	/** path?k1=v1&k2=v2 with the values URL-encoded. */
	public static String path(String path, String... keyValues) {
		StringBuilder sb = new StringBuilder(path);
		try {
			for (int i = 0; i + 1 < keyValues.length; i += 2) {
				sb.append(i == 0 ? '?' : '&').append(keyValues[i]).append('=')
						.append(URLEncoder.encode(keyValues[i + 1] == null ? "" : keyValues[i + 1], "UTF-8"));
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return sb.toString();
	}
}

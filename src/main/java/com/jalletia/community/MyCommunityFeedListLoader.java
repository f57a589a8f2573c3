/*
 * Wraps the community service's feed endpoint for one app key and find type. load sends a GET with
 * both as query values and turns the reply's items array into Post objects. post sends a JSON body
 * holding the app key and text. Both go through CommunityService.call, so listeners and callbacks
 * run on the main thread.
 */
package com.jalletia.community;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads an app's feed from the community service and posts to it.
 */
public class MyCommunityFeedListLoader {

	/** Which posts the feed asks the service for. */
	public enum FeedFindType {
		FETCH
	}

	public static class Post {
		public String text;
		public long time;
	}

	public interface Listener {
		/** posts is newest first; null when error is set. */
		void onLoaded(ArrayList<Post> posts, String error);
	}

	final String appKey;
	final FeedFindType findType;

	public MyCommunityFeedListLoader(String appKey, FeedFindType findType) {
		this.appKey = appKey;
		this.findType = findType;
	}

	public void load(final Listener listener) {
		// For example, appKey "abc" with FETCH requests feed?app=abc&type=FETCH.
		CommunityService.call(CommunityService.path("feed", "app", appKey, "type", findType.name()), null, new CommunityService.Callback() {
			@Override
			public void onResult(JSONObject result, String error) {
				if (error != null) {
					listener.onLoaded(null, error);
					return;
				}
				ArrayList<Post> posts = new ArrayList<Post>();
				JSONArray items = result.optJSONArray("items");
				// A reply without items yields an empty list rather than an error, and an entry
				// missing a field gets text "" or time 0.
				for (int i = 0; items != null && i < items.length(); i++) {
					JSONObject item = items.optJSONObject(i);
					Post post = new Post();
					post.text = item.optString("text");
					post.time = item.optLong("time");
					posts.add(post);
				}
				listener.onLoaded(posts, null);
			}
		});
	}

	public void post(String text, CommunityService.Callback callback) {
		JSONObject body = new JSONObject();
		try {
			body.put("app", appKey);
			body.put("text", text);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		CommunityService.call("feed", body, callback);
	}
}

/*
 * Shows one chat room as a tab. onCreate reads the room name and title from the intent extras,
 * builds the shared community views with an input row at the bottom, and loads the room. load
 * fetches the room's messages through CommunityService and rebuilds the list. send posts the
 * trimmed message and reloads once the service answers without an error.
 */
package com.jalletia.chat;

import org.json.JSONArray;
import org.json.JSONObject;

import android.os.Bundle;
import android.view.View;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.community.CommunityService;
import com.jalletia.community.CommunityViews;
import com.jalletia.util.R;
import com.jalletia.util.ResUtil;

/**
 * A chat room tab: the room's messages, oldest first, and a box to send one. The room name is the
 * argument stored under the key string R.string.id.
 */
public class ChatActivity extends MyMainSubActvity {
	public static Bundle createArgs(String title) {
		Bundle args = new Bundle();
		// Stores only the title. The caller must add the room name under the R.string.id key;
		// otherwise room is null and path sends an empty room value.
		args.putString(EXTRA_TITLE, title);
		return args;
	}

	String room;
	CommunityViews views;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getIntent().getExtras();
		room = args.getString(ResUtil.getString(R.string.id));
		views = new CommunityViews(this, args.getString(EXTRA_TITLE));
		views.addInput("输入消息", "发送", true);
		views.send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				send();
			}
		});
		setContentView(views.root);
		load();
	}

	void load() {
		views.setStatus("加载中…");
		CommunityService.call(CommunityService.path("chat", "room", room), null, new CommunityService.Callback() {
			@Override
			public void onResult(JSONObject result, String error) {
				if (error != null) {
					views.setStatus(error);
					return;
				}
				JSONArray items = result.optJSONArray("items");
				views.setStatus(items == null || items.length() == 0 ? "还没有消息" : "");
				views.list.removeAllViews();
				for (int i = 0; items != null && i < items.length(); i++) {
					views.addItem(items.optJSONObject(i).optString("text"), items.optJSONObject(i).optLong("time"));
				}
				// Posting to the scroll view waits until the new items are laid out, so the view
				// lands on the newest message at the bottom.
				views.scroll.post(new Runnable() {
					@Override
					public void run() {
						views.scroll.fullScroll(View.FOCUS_DOWN);
					}
				});
			}
		});
	}

	void send() {
		String text = views.input.getText().toString().trim();
		// Blank or whitespace-only input sends nothing and changes no status.
		if (text.length() == 0) {
			return;
		}
		JSONObject body = new JSONObject();
		try {
			body.put("room", room);
			body.put("text", text);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		CommunityService.call("chat", body, views.sending(new Runnable() {
			@Override
			public void run() {
				load();
			}
		}));
	}
}

package com.jalletia.topic;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalletia.util.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The topics saved from article screens (kept in the app's preferences as a JSON list of title,
 * url and the article screen's class). The app uses only SavedTopicListView.
 */
public class SavedTopicListActivity {
	static final String PREFS = "saved_topics";
	static final String KEY = "topics";

	static JSONArray read(Context context) {
		try {
			return new JSONArray(prefs(context).getString(KEY, "[]"));
		} catch (JSONException e) {
			return new JSONArray();
		}
	}

	static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	static boolean isSaved(Context context, String url) {
		JSONArray topics = read(context);
		for (int i = 0; i < topics.length(); i++)
			if (url.equals(topics.optJSONObject(i).optString("url")))
				return true;
		return false;
	}

	/** Adds the topic first in the list, once per url. */
	static void save(Context context, String title, String url, Class<?> activity) {
		if (isSaved(context, url))
			return;
		try {
			JSONArray topics = read(context);
			JSONArray updated = new JSONArray();
			updated.put(new JSONObject().put("title", title).put("url", url).put("activity", activity.getName()));
			for (int i = 0; i < topics.length(); i++)
				updated.put(topics.get(i));
			prefs(context).edit().putString(KEY, updated.toString()).apply();
		} catch (JSONException e) {
		}
	}

	/**
	 * Lists the saved topics; tapping one opens it in the screen it was saved from. It reads the
	 * list again whenever its window is shown again.
	 */
	public static class SavedTopicListView extends ListView implements AdapterView.OnItemClickListener {
		final ArrayList<JSONObject> topics = new ArrayList<JSONObject>();

		public SavedTopicListView(Context context) {
			super(context);
			setOnItemClickListener(this);
		}

		public void load() {
			topics.clear();
			ArrayList<String> titles = new ArrayList<String>();
			JSONArray saved = read(getContext());
			for (int i = 0; i < saved.length(); i++) {
				topics.add(saved.optJSONObject(i));
				titles.add(saved.optJSONObject(i).optString("title"));
			}
			setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, titles));
		}

		@Override
		protected void onWindowVisibilityChanged(int visibility) {
			super.onWindowVisibilityChanged(visibility);
			if (visibility == VISIBLE)
				load();
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			JSONObject topic = topics.get(position);
			Intent intent = new Intent();
			intent.setClassName(getContext(), topic.optString("activity"));
			intent.putExtras(TopicContentActivity.createBundle(topic.optString("title")));
			intent.putExtra(getContext().getString(R.string.url), topic.optString("url"));
			if (!(getContext() instanceof android.app.Activity))
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getContext().startActivity(intent);
		}
	}
}

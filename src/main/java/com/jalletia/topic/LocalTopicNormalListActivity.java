package com.jalletia.topic;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.jalletia.topic.website.YXBTopicContentActivity;
import com.jalletia.util.MyDBManager;

import java.util.ArrayList;

/**
 * Holds the grid of the app's own topics (table topic of the local database, see
 * assets/db/topic.sql). The app uses only the view.
 */
public class LocalTopicNormalListActivity {
	/** Titles of the local topics of one type; tapping one opens its article. */
	public static class LocalTopicGridView extends GridView implements AdapterView.OnItemClickListener {
		final ArrayList<String> urls = new ArrayList<String>();
		final ArrayList<String> titles = new ArrayList<String>();

		public LocalTopicGridView(Context context) {
			super(context);
			setOnItemClickListener(this);
		}

		public void loadTopics(String type, int columns) {
			urls.clear();
			titles.clear();
			SQLiteDatabase db = MyDBManager.open();
			try {
				Cursor cursor = db.rawQuery("select title, url from topic where type = ? order by rowid", new String[] { type });
				while (cursor.moveToNext()) {
					titles.add(cursor.getString(0));
					urls.add(cursor.getString(1));
				}
				cursor.close();
			} finally {
				MyDBManager.close();
			}
			setNumColumns(columns);
			setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, titles));
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			YXBTopicContentActivity.start(getContext(), titles.get(position), urls.get(position), YXBTopicContentActivity.class);
		}
	}
}

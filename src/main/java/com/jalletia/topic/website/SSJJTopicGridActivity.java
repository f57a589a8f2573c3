package com.jalletia.topic.website;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalletia.topic.TopicListView;
import com.jalletia.util.HtmlParser;
import com.jalletia.util.ResUtil;

import java.util.ArrayList;

import org.jsoup.nodes.Element;

/**
 * Holds the news.4399.com picture grid (the app uses only the view).
 */
public class SSJJTopicGridActivity {
	/** Two columns of picture and title from one page; tapping opens the article. */
	public static class TopicGridView extends GridView implements AdapterView.OnItemClickListener {
		final ArrayList<TopicListView.TopicItem> items = new ArrayList<TopicListView.TopicItem>();
		final GridAdapter adapter = new GridAdapter();

		public TopicGridView(Context context) {
			super(context);
			setNumColumns(2);
			setAdapter(adapter);
			setOnItemClickListener(this);
		}

		public void loadUrl(final String url) {
			final Handler main = new Handler(Looper.getMainLooper());
			new Thread() {
				@Override
				public void run() {
					ArrayList<TopicListView.TopicItem> page = new ArrayList<TopicListView.TopicItem>();
					try {
						for (Element row : new HtmlParser(url).parse().select("div.pic-list li")) {
							TopicListView.TopicItem item = new TopicListView.TopicItem();
							item.url = row.select("a").first().absUrl("href");
							item.title = row.select("span").first().text();
							item.imageUrl = TopicListView.getTopicPicture(row);
							page.add(item);
						}
					} catch (Exception e) {
						page = null;
					}
					final ArrayList<TopicListView.TopicItem> loaded = page;
					main.post(new Runnable() {
						@Override
						public void run() {
							if (loaded == null) {
								Toast.makeText(getContext(), "加载失败", Toast.LENGTH_SHORT).show();
								return;
							}
							items.clear();
							items.addAll(loaded);
							adapter.notifyDataSetChanged();
						}
					});
				}
			}.start();
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			TopicListView.TopicItem item = items.get(position);
			WebTopicContentActivity.start(getContext(), item.title, item.url, SSJJTopicContentActivity.class);
		}

		class GridAdapter extends ArrayAdapter<TopicListView.TopicItem> {
			GridAdapter() {
				super(TopicGridView.this.getContext(), 0, items);
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				if (convertView == null) {
					LinearLayout cell = new LinearLayout(getContext());
					cell.setOrientation(LinearLayout.VERTICAL);
					cell.setGravity(Gravity.CENTER_HORIZONTAL);
					cell.setPadding(ResUtil.dp(6), ResUtil.dp(6), ResUtil.dp(6), ResUtil.dp(6));
					ImageView picture = new ImageView(getContext());
					picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
					cell.addView(picture, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResUtil.dp(90)));
					TextView title = new TextView(getContext());
					title.setTextColor(Color.BLACK);
					title.setMaxLines(2);
					cell.addView(title);
					convertView = cell;
				}
				LinearLayout cell = (LinearLayout) convertView;
				TopicListView.TopicItem item = items.get(position);
				((TextView) cell.getChildAt(1)).setText(item.title);
				TopicListView.showPicture((ImageView) cell.getChildAt(0), item.imageUrl);
				return convertView;
			}
		}
	}
}

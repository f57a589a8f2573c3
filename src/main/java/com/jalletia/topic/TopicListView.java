package com.jalletia.topic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalletia.util.ResUtil;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;

import org.jsoup.nodes.Element;

/**
 * A paged list of topics. loadPage runs on a background thread, one page at a time; showing the
 * last row asks for the next page until setNoMorePages is called. A page that fails keeps the
 * rows already shown, and showing the last row again tries that page again.
 */
public abstract class TopicListView extends ListView implements AdapterView.OnItemClickListener {
	public static class TopicItem {
		public String url;
		public String title;
		public String imageUrl;
		public String summary;
		public String info;
	}

	static final Handler mainHandler = new Handler(Looper.getMainLooper());

	final ArrayList<Object> items = new ArrayList<Object>();
	final TopicAdapter adapter = new TopicAdapter();
	String url;
	int nextPage;
	boolean loading;
	volatile boolean lastPage;
	/** Bumped by loadUrl so that a page of an earlier address is dropped. */
	int generation;

	public TopicListView(Context context) {
		super(context);
		setAdapter(adapter);
		setOnItemClickListener(this);
	}

	/**
	 * Loads page 0 of url (in the background) in place of what the list shows.
	 */
	public void loadUrl(String url) {
		this.url = url;
		generation++;
		items.clear();
		nextPage = 0;
		loading = false;
		lastPage = false;
		adapter.notifyDataSetChanged();
		loadNextPage();
	}

	/**
	 * Returns the items of one page (a Collection). Called on a background thread, pages in order.
	 */
	public abstract Object loadPage(String url, int page) throws Exception;

	/** Called by loadPage when the page it reads is the last one. */
	public void setNoMorePages() {
		lastPage = true;
	}

	public Object getItemData(int position) {
		return items.get(position);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	void loadNextPage() {
		if (loading || lastPage || url == null)
			return;
		loading = true;
		final int gen = generation;
		final int page = nextPage;
		final String pageUrl = url;
		new Thread() {
			@Override
			public void run() {
				Object result;
				try {
					result = loadPage(pageUrl, page);
				} catch (Throwable e) {
					result = e;
				}
				final Object done = result;
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						pageLoaded(gen, done);
					}
				});
			}
		}.start();
	}

	void pageLoaded(int gen, Object result) {
		if (gen != generation)
			return;
		loading = false;
		if (result instanceof Collection) {
			items.addAll((Collection<?>) result);
			nextPage++;
			adapter.notifyDataSetChanged();
		} else {
			lastPage = false;
			Toast.makeText(getContext(), "加载失败", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * The picture of a topic row: the src of its first img, or null.
	 */
	public static String getTopicPicture(Element row) {
		Element img = row.select("img").first();
		if (img == null)
			return null;
		String src = img.absUrl("src");
		return src.length() > 0 ? src : img.attr("src");
	}

	/**
	 * Fetches the picture in the background and shows it if the view still waits for it.
	 */
	public static void showPicture(final ImageView view, final String pictureUrl) {
		view.setTag(pictureUrl);
		view.setImageBitmap(null);
		view.setVisibility(TextUtils.isEmpty(pictureUrl) ? View.GONE : View.VISIBLE);
		if (TextUtils.isEmpty(pictureUrl))
			return;
		new Thread() {
			@Override
			public void run() {
				try {
					InputStream in = new URL(pictureUrl).openStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							if (pictureUrl.equals(view.getTag()))
								view.setImageBitmap(bitmap);
						}
					});
				} catch (Exception e) {
				}
			}
		}.start();
	}

	static class RowViews {
		ImageView picture;
		TextView title;
		TextView summary;
		TextView info;
	}

	class TopicAdapter extends ArrayAdapter<Object> {
		TopicAdapter() {
			super(TopicListView.this.getContext(), 0, items);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (position == items.size() - 1)
				loadNextPage();
			RowViews views;
			if (convertView == null) {
				Context context = getContext();
				LinearLayout row = new LinearLayout(context);
				row.setPadding(ResUtil.dp(10), ResUtil.dp(8), ResUtil.dp(10), ResUtil.dp(8));
				views = new RowViews();
				views.picture = new ImageView(context);
				views.picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ResUtil.dp(80), ResUtil.dp(60));
				lp.rightMargin = ResUtil.dp(8);
				row.addView(views.picture, lp);
				LinearLayout texts = new LinearLayout(context);
				texts.setOrientation(LinearLayout.VERTICAL);
				views.title = new TextView(context);
				views.title.setTextSize(16);
				views.title.setTextColor(Color.BLACK);
				views.summary = new TextView(context);
				views.summary.setTextSize(13);
				views.summary.setMaxLines(2);
				views.summary.setEllipsize(TextUtils.TruncateAt.END);
				views.info = new TextView(context);
				views.info.setTextSize(11);
				views.info.setTextColor(Color.GRAY);
				texts.addView(views.title);
				texts.addView(views.summary);
				texts.addView(views.info);
				row.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
				row.setTag(views);
				convertView = row;
			}
			views = (RowViews) convertView.getTag();
			Object data = items.get(position);
			TopicItem item = data instanceof TopicItem ? (TopicItem) data : new TopicItem();
			views.title.setText(item.title != null ? item.title : String.valueOf(data));
			views.summary.setText(item.summary);
			views.summary.setVisibility(TextUtils.isEmpty(item.summary) ? View.GONE : View.VISIBLE);
			views.info.setText(item.info);
			views.info.setVisibility(TextUtils.isEmpty(item.info) ? View.GONE : View.VISIBLE);
			showPicture(views.picture, item.imageUrl);
			return convertView;
		}
	}
}

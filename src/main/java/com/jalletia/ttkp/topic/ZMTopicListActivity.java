/*
 * Activity that reads a URL from its intent extra and shows a ZMTopicListView loading it. The
 * nested list view scrapes the mwiki_hide div for links and builds title-and-URL items without
 * images or summaries. It follows the next-page link until none remains, and opens a tapped item
 * in ZMTopicContentActivity with its title and URL.
 */
package com.jalletia.ttkp.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.hj.ttkp.zs.R;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.topic.TopicListView;
import com.jalletia.util.HtmlParser;
import com.jalletia.util.ResUtil;

import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ZMTopicListActivity extends MyPageActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent intent = getIntent();
		String url = intent.getStringExtra(ResUtil.getString(R.string.url));
		ZMTopicListView listView = new ZMTopicListView(this);
		listView.loadUrl(url);
		setContentView(listView);
	}
	
	/**
	 * Each loadPage call fetches pageUrl and then moves it to the next link, so pages must be
	 * requested in order starting at 0.
	 */
	public static class ZMTopicListView extends TopicListView {
		public static final String baseUrl = "http://ttkp.joyme.com";
		String pageUrl;
		
		public ZMTopicListView(Context context) {
			super(context);
		}
		
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int pos,
				long id) {
			TopicListView.TopicItem item = (TopicListView.TopicItem) getItemData(pos);
			Bundle bundle = ZMTopicContentActivity.createBundle(item.title);
			bundle.putString(ResUtil.getString(R.string.url), item.url);
			ResUtil.startActivity(getContext(), ZMTopicContentActivity.class, bundle);
		}
		
		@Override
		public Object loadPage(String url, int page) {
			// Page 0 starts from the given URL; later pages ignore url and reuse the next link
			// stored by the previous call.
			if (page == 0)
				pageUrl = url;
			
			Document document = new HtmlParser(pageUrl, false).parse();
			Element div = document.select("div.mwiki_hide").first();
			Elements links = div.select("p > a");
			// All paragraph links come before all list-item links, whatever their position in the
			// page.
			links.addAll(div.select("li > a"));
			
			int n = links.size();
			ArrayList<TopicListView.TopicItem> items = new ArrayList<TopicListView.TopicItem>();
			for (int i = 0; i < n; i++)
				items.add(parseItem(links.get(i)));
			
			// next page
			Element nextPageButton = document.select("a:contains(下一页)").first();
			if (nextPageButton == null || !nextPageButton.hasAttr("href"))
				setNoMorePages();
			else
				pageUrl = nextPageButton.attr("href");
			
			return items;
		}
		
		TopicListView.TopicItem parseItem(Element link) {
			TopicListView.TopicItem remoteItem = new TopicListView.TopicItem();
			remoteItem.url = String.format("%s/%s", baseUrl, link.attr("href"));
			remoteItem.title = link.text();
			return remoteItem;
		}
	}
}

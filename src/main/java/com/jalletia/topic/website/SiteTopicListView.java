package com.jalletia.topic.website;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.topic.TopicListView;
import com.jalletia.util.HtmlParser;

import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Topic list of a web site page (ttkp.18183.com unless a subclass gives other selectors). Each
 * row needs its link; summary, info and picture are optional. Pages follow the "下一页" link.
 */
public class SiteTopicListView extends TopicListView {
	final String rowSelector;
	final String linkSelector;
	final String summarySelector;
	final String infoSelector;
	final Class<?> contentActivity;
	String pageUrl;

	public SiteTopicListView(Context context) {
		this(context, "ul.list-box li", "h3 > a", "p", "span.date", SiteTopicContentActivity.class);
	}

	SiteTopicListView(Context context, String rowSelector, String linkSelector, String summarySelector,
			String infoSelector, Class<?> contentActivity) {
		super(context);
		this.rowSelector = rowSelector;
		this.linkSelector = linkSelector;
		this.summarySelector = summarySelector;
		this.infoSelector = infoSelector;
		this.contentActivity = contentActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TopicItem item = (TopicItem) getItemData(position);
		WebTopicContentActivity.start(getContext(), item.title, item.url, contentActivity);
	}

	@Override
	public Object loadPage(String url, int page) throws Exception {
		if (page == 0)
			pageUrl = url;
		Document document = new HtmlParser(pageUrl).parse();
		ArrayList<TopicItem> items = new ArrayList<TopicItem>();
		for (Element row : document.select(rowSelector))
			items.add(parseItem(row));
		Element next = document.select("a:contains(下一页)").first();
		if (next == null || next.absUrl("href").length() == 0)
			setNoMorePages();
		else
			pageUrl = next.absUrl("href");
		return items;
	}

	TopicItem parseItem(Element row) {
		TopicItem item = new TopicItem();
		Element link = row.select(linkSelector).first();
		item.url = link.absUrl("href");
		item.title = link.text();
		item.imageUrl = getTopicPicture(row);
		Element summary = row.select(summarySelector).first();
		if (summary != null)
			item.summary = summary.text();
		Element info = row.select(infoSelector).first();
		if (info != null)
			item.info = info.text();
		return item;
	}
}

/*
 * Scrapes a paged list of guide articles from an HTML site and shows them as topic items, and
 * tapping one opens the content activity with its title and absolute URL. loadPage fetches the
 * stored page URL and turns each list_content block into an item through parseItem. It then reads
 * the next-page link, either advancing pageUrl to it or switching paging off. buildSearchUrl
 * supplies the first URL: a keyword search, or the default guide list when the keyword is null or
 * empty.
 */
package com.jalletia.ttkp.topic;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.hj.ttkp.zs.R;
import com.jalletia.topic.TopicListView;
import com.jalletia.util.HtmlParser;
import com.jalletia.util.ResUtil;
import com.jalletia.util.StringUtil;

import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class PPWTopicListView extends TopicListView {
	public static final String baseUrl = "http://www.pipaw.com";
	/**
	 * Next page to fetch; it is set from the caller's URL on page 0 and then replaced by each
	 * page's next link.
	 */
	String pageUrl;
	
	public PPWTopicListView(Context context) {
		super(context);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos,
			long id) {
		TopicListView.TopicItem item = (TopicListView.TopicItem) getItemData(pos);
		Bundle bundle = PPWTopicContentActivity.createBundle(item.title);
		bundle.putString(ResUtil.getString(R.string.url), item.url);
		ResUtil.startActivity(getContext(), PPWTopicContentActivity.class, bundle);
	}
	
	@Override
	public Object loadPage(String url, int page) {
		// Page 0 resets to the given URL, and later pages ignore url and use the link saved by the
		// previous call, so pages must be loaded in order.
		if (page == 0)
			pageUrl = url;
		
		Document document = new HtmlParser(pageUrl).parse();
		Elements topicRows = document.select("div.list_content");
		int n = topicRows.size();
		ArrayList<TopicListView.TopicItem> items = new ArrayList<TopicListView.TopicItem>();
		for (int i = 0; i < n; i++)
			items.add(parseItem(topicRows.get(i)));
		
		// next page
		Element nextPageButton = document.select("a:contains(后页)").first();
		if (nextPageButton == null || !nextPageButton.hasAttr("href"))
			setNoMorePages();
		else
			pageUrl = baseUrl + nextPageButton.attr("href");
		
		return items;
	}
	
	TopicListView.TopicItem parseItem(Element row) {
		TopicListView.TopicItem item = new TopicListView.TopicItem();
		Element linkButton = row.select("a.ha2e").first();
		item.url = baseUrl + linkButton.attr("href");
		item.title = linkButton.text();
		item.imageUrl = row.select("img").first().attr("src");
		item.summary = row.select("div.list_zi2").get(0).text();
		// Info is optional; a row without span.ha2_1 leaves it unset instead of failing the whole
		// page.
		try {
			item.info = row.select("span.ha2_1").first().text();
		} catch (Exception e) {}
		return item;
	}
	
	public static String buildSearchUrl(String text) {
		if (text == null || text.equals(""))
			return baseUrl + "/tiantiankupao/gonglue/";
		return String.format("%s/tiantiankupao/search.html?keyword=%s", baseUrl, StringUtil.urlEncode(text));
	}
}

/*
 * Scrapes a single page of topic entries from the first listbox div, one dl element per item, and
 * opens a tapped item in the YXB content activity with its title and URL. parseItem takes the
 * link, picture, summary and an optional info line from each row. Paging is switched off after the
 * first load, so the list holds only one page.
 */
package com.jalletia.ttkp.topic;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.topic.TopicListView;
import com.jalletia.topic.website.YXBTopicContentActivity;
import com.jalletia.util.HtmlParser;
import com.jalletia.util.StringUtil;

import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class YXBTopicListView extends TopicListView {
	String pageUrl;
	
	public YXBTopicListView(Context context) {
		super(context);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos,
			long id) {
		TopicListView.TopicItem item = (TopicListView.TopicItem) getItemData(pos);
		YXBTopicContentActivity.start(getContext(), item.title, item.url, YXBTopicContentActivity.class);
	}
	
	@Override
	public Object loadPage(String url, int page) {
		if (page == 0)
			pageUrl = url;
		
		Document document = new HtmlParser(pageUrl, false).parse();
		Element listboxDiv = document.select("div.listbox").first();
		Elements topicRows = listboxDiv.select("dl");
		// The first dl in the listbox is dropped rather than parsed as a topic, so a listbox with
		// no dl makes this remove throw.
		topicRows.remove(0);
		ArrayList<TopicListView.TopicItem> items = new ArrayList<TopicListView.TopicItem>();
		for (Element row: topicRows)
			items.add(parseItem(row));
		
		// Only one page is ever loaded, because no next link is read.
		setNoMorePages();
		return items;
	}
	
	TopicListView.TopicItem parseItem(Element row) {
		TopicListView.TopicItem item = new TopicListView.TopicItem();
		Element linkButton = row.select("a").first();
		item.url = linkButton.attr("href");
		item.title = linkButton.text();
		item.imageUrl = TopicListView.getTopicPicture(row);
		
		Element textp = row.select("p.text").first();
		item.summary = textp.text();
		try {
			// Info is the text of the element following p.text, with a fixed word removed by
			// stripWord; if that sibling is missing or anything else fails, info stays unset.
			item.info = StringUtil.stripWord(textp.nextElementSibling().text(), "阅读");
		} catch(Exception e) {}
		
		return item;
	}
}

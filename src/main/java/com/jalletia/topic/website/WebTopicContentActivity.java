package com.jalletia.topic.website;

import android.content.Context;
import android.os.Bundle;

import com.jalletia.topic.TopicContentActivity;
import com.jalletia.topic.TopicPage;
import com.jalletia.util.HtmlParser;
import com.jalletia.util.R;
import com.jalletia.util.ResUtil;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Article screen of one web site, read with the site's selectors for title, info and body. Only
 * the body is required; without a title the opener's title is shown.
 */
public abstract class WebTopicContentActivity extends TopicContentActivity {
	final String titleSelector;
	final String infoSelector;
	final String bodySelector;

	WebTopicContentActivity(String titleSelector, String infoSelector, String bodySelector) {
		this.titleSelector = titleSelector;
		this.infoSelector = infoSelector;
		this.bodySelector = bodySelector;
	}

	/** Opens the article at url in the given article screen. */
	public static void start(Context context, String title, String url, Class<?> activity) {
		Bundle bundle = createBundle(title);
		bundle.putString(ResUtil.getString(R.string.url), url);
		ResUtil.startActivity(context, activity, bundle);
	}

	@Override
	public String convertUrl(String url) {
		return resolveUrl(url);
	}

	@Override
	public TopicPage.Content parseContent(String html, int page) throws Exception {
		Document document = new HtmlParser(html).parse();
		TopicPage.Content topic = new TopicPage.Content();
		Element title = document.select(titleSelector).first();
		topic.title = title != null ? title.text() : getTopicTitle();
		Element info = document.select(infoSelector).first();
		if (info != null)
			topic.info = info.text();
		topic.html = document.select(bodySelector).first().html();
		return topic;
	}
}

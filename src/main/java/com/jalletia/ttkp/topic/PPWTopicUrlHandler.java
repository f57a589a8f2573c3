/*
 * Web view URL handler that opens site-relative article paths such as /tiantiankupao/gsjj/123.html
 * by prefixing the list view's base URL; every URL is reported as handled.
 */
package com.jalletia.ttkp.topic;

import com.jalletia.util.MyWebView;

class PPWTopicUrlHandler implements MyWebView.UrlHandler {
	final PPWTopicContentActivity activity;
	
	PPWTopicUrlHandler(PPWTopicContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleUrl(String url) {
		if (url.matches("/tiantiankupao/gsjj/[0-9]+\\.html"))
			activity.openUrl(PPWTopicListView.baseUrl + url);
		return true;
	}
}

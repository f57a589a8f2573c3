/*
 * Web view URL handler for the topic detail activity; it returns true for every URL and never acts
 * on it.
 */
package com.jalletia.ttkp.topic;

import com.jalletia.util.MyWebView;

class KDBSDetailUrlFilter implements MyWebView.UrlHandler {
	final KDBSTopicDetailActivity activity;
	
	KDBSDetailUrlFilter(KDBSTopicDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean handleUrl(String url) {
		return true;
	}
}

/*
 * Web view URL handler that opens only links matching the numbered qmqz article pattern in its
 * content activity; every URL is reported as handled, whether or not it matched.
 */
package com.jalletia.ttkp.topic;

import com.jalletia.util.MyWebView;

class ZMTopicUrlHandler implements MyWebView.UrlHandler {
	final ZMTopicContentActivity activity;
	
	ZMTopicUrlHandler(ZMTopicContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleUrl(String url) {
		if (url.matches("http://www\\.mofang\\.com/qmqz/[\\d]+_[\\d]+\\.html"))
			activity.openUrl(url);
		return true;
	}
}

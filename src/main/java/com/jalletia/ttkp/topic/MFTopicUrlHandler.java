/*
 * Web view URL handler that opens only links matching the numbered article page pattern in its
 * content activity, and reports every URL as handled, whether or not it matched.
 */
package com.jalletia.ttkp.topic;

import com.jalletia.util.MyWebView;

class MFTopicUrlHandler implements MyWebView.UrlHandler {
	final MFTopicContentActivity activity;
	
	MFTopicUrlHandler(MFTopicContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleUrl(String url) {
		if (url.matches("http://www.mofang.com/ttkp/[\\d]+_[\\d]+\\.html"))
			activity.openUrl(url);
		return true;
	}
}

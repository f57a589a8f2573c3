package com.jalletia.topic.website;

/**
 * Article screen of news.4399.com.
 */
public class SSJJTopicContentActivity extends WebTopicContentActivity {
	public SSJJTopicContentActivity() {
		super("div.news-title h1", "div.news-info", "div.news-content");
	}
}

package com.jalletia.topic.website;

/**
 * Article screen of ttkp.18183.com.
 */
public class SiteTopicContentActivity extends WebTopicContentActivity {
	public SiteTopicContentActivity() {
		super("div.arc-title h1", "div.arc-info", "div.arc-body");
	}
}

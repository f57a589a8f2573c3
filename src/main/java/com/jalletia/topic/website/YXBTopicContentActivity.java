package com.jalletia.topic.website;

/**
 * Article screen of www.yxbao.com.
 */
public class YXBTopicContentActivity extends WebTopicContentActivity {
	public YXBTopicContentActivity() {
		super("div.article h1", "div.article div.info", "div.article div.content");
	}
}

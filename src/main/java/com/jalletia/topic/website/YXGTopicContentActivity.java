package com.jalletia.topic.website;

/**
 * Article screen of ttkp.gamedog.cn.
 */
public class YXGTopicContentActivity extends WebTopicContentActivity {
	public YXGTopicContentActivity() {
		super("div.art_title h1", "div.art_info", "div.art_content");
	}
}

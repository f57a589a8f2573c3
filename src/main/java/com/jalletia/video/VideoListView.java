package com.jalletia.video;

import android.content.Context;

import com.jalletia.video_topic.SKVideoTopicListActivity;

/**
 * The videos found for a keyword. Each search replaces what the list shows.
 */
public class VideoListView extends SKVideoTopicListActivity.VideoListView {
	public VideoListView(Context context) {
		super(context);
	}

	public void search(String keyword) {
		loadUrl(searchUrl(keyword));
	}
}

package com.jalletia.video_topic;

import android.content.Context;

import com.jalletia.util.TypeChoiceView;

/**
 * Video choices over a video list: a tapped choice lists the videos found for its query.
 */
public class VideoTypeChoiceView extends TypeChoiceView {
	private final SKVideoTopicListActivity.VideoListView videos;

	public VideoTypeChoiceView(Context context) {
		super(context);
		videos = new SKVideoTopicListActivity.VideoListView(context);
		addView(videos, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
	}

	@Override
	protected void onChoice(Choice choice) {
		videos.loadUrl(SKVideoTopicListActivity.VideoListView.searchUrl(choice.query));
	}
}

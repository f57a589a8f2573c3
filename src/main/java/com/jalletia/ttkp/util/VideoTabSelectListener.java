/*
 * Tab listener that, only on the first selection of the video tab, searches the video list for the
 * keyword prefixed with a fixed phrase and a full-width space.
 */
package com.jalletia.ttkp.util;

import android.view.View;

import com.jalletia.util.MyTabHost;
import com.jalletia.video.VideoListView;

class VideoTabSelectListener implements MyTabHost.OnTabSelectedListener {
	private final VideoListView videoView;
	private final String keyword;
	
	VideoTabSelectListener(VideoListView videoView, String keyword) {
		this.videoView = videoView;
		this.keyword = keyword;
	}

	@Override
	public void onTabSelected(View view, int index, boolean isFirstTime) {
		if (isFirstTime) {
			videoView.search("天天酷跑　" + keyword);
		}
	}
}

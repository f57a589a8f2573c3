/*
 * An icon list for the commentary video tab. Tapping an item passes its title and its tag to
 * VideoPlaylistHelper.open, so every item's tag must be a String or the cast throws.
 */
package com.jalletia.ttkp;

import android.content.Context;
import android.view.View;

import com.jalletia.util.IconListView;
import com.jalletia.video_topic.VideoPlaylistHelper;

class VideoPlaylistView extends IconListView {

	final VideoTypeActivity activity;
	VideoPlaylistView(VideoTypeActivity activity_, Context context_){
		super(context_);
		activity = activity_;
	}

	@Override
	public void onItemClick(View view, int position, IconListView.Item item) {
		VideoPlaylistHelper.open(getContext(), item.title, (String) item.tag);
	}
}

/*
 * When the host passes shouldLoad true, this listener builds a fixed list of five commentary
 * entries. Each entry has a title, the login drawable as its icon, and a playlist page address. It
 * then installs the items in the tab's IconListView. The paired VideoPlaylistView opens an entry
 * by passing its title and its tag, cast to String, to VideoPlaylistHelper.
 */
package com.jalletia.ttkp;

import android.view.View;

import com.jalletia.util.IconListView;
import com.jalletia.util.MyTabHost;
import com.jalletia.util.R;

class VideoExplainTabListener implements MyTabHost.OnTabSelectedListener {

	final VideoTypeActivity activity;
	VideoExplainTabListener(VideoTypeActivity activity_){
		activity = activity_;
	}

	@Override
	public void onTabSelected(View content, int id, boolean shouldLoad) {
		if(shouldLoad){
			// A new ItemList is built on each load signal, and its items field is what reaches
			// setItems.
			IconListView.ItemList playlist = new IconListView.ItemList();
			playlist.add("李大同", R.drawable.login, "http://www.youku.com/playlist_show/id_23613441.html");
			playlist.add("铁锤团", R.drawable.login, "http://www.youku.com/playlist_show/id_21540518.html");
			playlist.add("阿果", R.drawable.login, "http://www.youku.com/playlist_show/id_26060453.html");
			playlist.add("多人对战模式教学", R.drawable.login, "http://www.youku.com/playlist_show/id_25927224.html");
			playlist.add("经典模式教学", R.drawable.login, "http://www.soku.com/search_playlistdetail?q=%E5%A4%A9%E5%A4%A9%E9%85%B7%E8%B7%91%E3%80%80%E7%BB%8F%E5%85%B8%E6%A8%A1%E5%BC%8F&fi=FMTc2ODYxMDkwMA==&fs=0&mr=");
			((IconListView) content).setItems(playlist.items);			
		}				
	}
}

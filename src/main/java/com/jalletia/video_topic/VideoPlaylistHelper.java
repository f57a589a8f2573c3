package com.jalletia.video_topic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a video or playlist page in the viewer Android picks for the link.
 */
public class VideoPlaylistHelper {
	public static void open(Context context, String title, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.putExtra(Intent.EXTRA_TITLE, title);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}

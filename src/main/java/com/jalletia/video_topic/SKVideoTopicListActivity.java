package com.jalletia.video_topic;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.topic.TopicListView;
import com.jalletia.util.HtmlParser;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Video search results from the video site. The app uses only its list view, inside other pages.
 */
public class SKVideoTopicListActivity extends Activity {

	/**
	 * The videos a search page lists (div.v rows: a link with the title, the duration in
	 * .v-time), page after page while the page holds a "next" link. A tapped video opens in the
	 * viewer Android picks for its address.
	 */
	public static class VideoListView extends TopicListView {
		public VideoListView(Context context) {
			super(context);
		}

		/** The search page address for a keyword; null searches for no keyword. */
		public static String searchUrl(String keyword) {
			try {
				return "http://www.soku.com/v?keyword=" + URLEncoder.encode(keyword == null ? "" : keyword, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				throw new RuntimeException(e);
			}
		}

		@Override
		public Object loadPage(String url, int page) throws Exception {
			Document doc = new HtmlParser(page == 0 ? url : url + "&page=" + (page + 1)).parse();
			ArrayList<TopicItem> videos = new ArrayList<TopicItem>();
			for (Element row : doc.select("div.v")) {
				Element link = row.select(".v-link a").first();
				if (link == null)
					continue;
				TopicItem video = new TopicItem();
				video.url = link.absUrl("href");
				video.title = link.hasAttr("title") ? link.attr("title") : link.text();
				Element time = row.select(".v-time").first();
				video.info = time == null ? null : time.text();
				videos.add(video);
			}
			if (doc.select("a.next").isEmpty())
				setNoMorePages();
			return videos;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			TopicItem video = (TopicItem) getItemData(position);
			VideoPlaylistHelper.open(getContext(), video.title, video.url);
		}
	}
}

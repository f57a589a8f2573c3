/*
 * Drives the 视频 tab's three choices 技巧, 解说 and 通关, plus the video tabs of the item and machine
 * pages. A choice view holds a label bar at child 0 and a TopicListView at child 1, and pick taps
 * one label and returns the loaded titles. Taps on videos and playlists are checked through the
 * ACTION_VIEW intent they start and its url.
 */
package com.jalletia.ttkp;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.jalletia.topic.TopicListView;
import com.jalletia.ttkp.game_data.MachineInfoActivity;
import com.jalletia.util.IconListView;
import com.jalletia.util.MyTabHost;
import com.jalletia.util.R;
import com.jalletia.video.VideoListView;
import com.jalletia.video_topic.SKVideoTopicListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.jalletia.TestHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 视频: the video tab's choices, playlists and video lists, read from the stand-in search site. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
	@Test
	public void videoTabListsChoicesPlaylistsAndVideos() throws Exception {
		View screen = tab("视频").getWindow().getDecorView();
		// Child 0 of the MyTabHost is the label bar, and child 1 is a frame with one view per
		// choice, in label order.
		MyTabHost tabs = shown(screen, MyTabHost.class);
		assertEquals("技巧|解说|通关", text(tabs.getChildAt(0)));
		ViewGroup frame = (ViewGroup) tabs.getChildAt(1);

		assertEquals("天天酷跑刷钻技巧 一天多拿五百钻|天天酷跑刷钻攻略 新手必看",
				pick(frame.getChildAt(0), "刷钻技巧|抽奖技巧", 0));
		// The video list is child 1 of the 技巧 view.
		TopicListView videos = (TopicListView) ((ViewGroup) frame.getChildAt(0)).getChildAt(1);
		// Position 1 is the second video, so its url ends in the second id.
		videos.performItemClick(null, 1, 1);
		assertOpened("http://v.youku.com/v_show/id_XMTAwMDAwMDAy.html");

		click(screen, "解说");
		IconListView playlists = (IconListView) frame.getChildAt(1);
		// 解说 shows five playlists in an IconListView.
		assertEquals(5, playlists.getCount());
		// Row 4 is built through the adapter, since the list may not have laid it out.
		View row = playlists.getAdapter().getView(4, null, playlists);
		assertEquals("经典模式教学", text(row));
		assertEquals(R.drawable.login, shadowOf(((ImageView) ((ViewGroup) row).getChildAt(0)).getDrawable()).getCreatedFromResId());
		playlists.performItemClick(row, 4, 4);
		assertOpened("http://www.soku.com/search_playlistdetail?q=%E5%A4%A9%E5%A4%A9%E9%85%B7%E8%B7%91%E3%80%80%E7%BB%8F%E5%85%B8%E6%A8%A1%E5%BC%8F&fi=FMTc2ODYxMDkwMA==&fs=0&mr=");

		click(screen, "通关");
		// Index 1 picks 勇气大陆, the second label of 通关.
		assertEquals("勇气大陆第一章通关|勇气大陆boss打法", pick(frame.getChildAt(2), "勇气赛道|勇气大陆", 1));
	}

	@Test
	public void itemPagesListVideosForGameAndName() throws Exception {
		// Each page is a grid tab, an item name and that item's table.
		String[][] pages = { { "角色", "小飞", "hero" }, { "坐骑", "疾风", "horse" }, { "宠物", "火球", "pet" },
				{ "精灵", "光点", "sprite" } };
		for (String[] page : pages) {
			row(page[2], page[1]);
			// A new GameDataPagesTest for each page, so its names and pager start out empty.
			View panel = new GameDataPagesTest().open(page[0], page[1]);
			click(panel, "视频");
			TopicListView list = shown(panel, SKVideoTopicListActivity.VideoListView.class);
			// The match allows no |, so there must be a single result whose title starts with 天天酷跑
			// and the name.
			assertTrue(loaded(list), loaded(list).matches("天天酷跑" + page[1] + "[^|]*"));
			list.performItemClick(null, 0, 0);
			// A tap on a video starts an ACTION_VIEW intent.
			assertEquals(Intent.ACTION_VIEW, next().getAction());
		}

		row("machine", "铁壁");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachineInfoActivity.class).putExtra("extra", "铁壁");
		View root = open(intent).getWindow().getDecorView();
		click(root, "相关视频");
		TopicListView list = shown(root, VideoListView.class);
		// searched with the bare name when the page opens, then with the game's name first on the tab's first showing
		await(() -> titles(list).equals("天天酷跑铁壁机甲实测"));
		assertEquals("天天酷跑铁壁机甲实测", titles(list));
		list.performItemClick(null, 0, 0);
		assertOpened("http://v.youku.com/v_show/id_XMTAwMDAwMDE2.html");
	}

	/** Checks a choice view's labels, taps one and returns the titles of the videos it lists. */
	static String pick(View choiceView, String labels, int index) throws Exception {
		ViewGroup bar = (ViewGroup) ((ViewGroup) choiceView).getChildAt(0);
		assertEquals(labels, text(bar));
		bar.getChildAt(index).performClick();
		// The list is child 1 of the choice view, and loaded waits for its first page.
		return loaded((TopicListView) ((ViewGroup) choiceView).getChildAt(1));
	}

	/** Waits for the list's first page, then returns its titles joined by |. */
	static String loaded(AdapterView<?> list) throws Exception {
		// Any row counts as loaded, so later pages may still be on their way.
		await(() -> list.getCount() > 0);
		return titles(list);
	}

	static void assertOpened(String url) {
		// next returns the latest started intent, which must view the given url.
		Intent intent = next();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}
}

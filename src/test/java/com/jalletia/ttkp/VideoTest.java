package com.jalletia.ttkp;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalletia.topic.TopicListView;
import com.jalletia.ttkp.game_data.MachineInfoActivity;
import com.jalletia.util.IconListView;
import com.jalletia.util.MyTabHost;
import com.jalletia.util.R;
import com.jalletia.util.TabPanel;
import com.jalletia.video.VideoListView;
import com.jalletia.video_topic.SKVideoTopicListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppHost;
import stubs.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 视频: the video tab's choices, playlists and video lists, read from the stand-in search site. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
	@Before
	public void startStubs() throws Exception {
		StubServer.start();
	}

	@Test
	public void videoTabListsChoicesPlaylistsAndVideos() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.getTabHost().setCurrentTab(2);
		View screen = main.getLocalActivityManager().getActivity("视频").getWindow().getDecorView();
		MyTabHost tabs = StartTest.find(screen, MyTabHost.class);
		assertEquals("技巧|解说|通关", labels(tabs.getChildAt(0)));
		ViewGroup frame = (ViewGroup) tabs.getChildAt(1);

		assertEquals("天天酷跑刷钻技巧 一天多拿五百钻|天天酷跑刷钻攻略 新手必看",
				pick(frame.getChildAt(0), "刷钻技巧|抽奖技巧", 0));
		TopicListView videos = (TopicListView) ((ViewGroup) frame.getChildAt(0)).getChildAt(1);
		videos.performItemClick(null, 1, 1);
		assertOpened("http://v.youku.com/v_show/id_XMTAwMDAwMDAy.html");

		tabs.selectTab(1);
		IconListView playlists = (IconListView) frame.getChildAt(1);
		assertEquals(5, playlists.getCount());
		View row = playlists.getAdapter().getView(4, null, playlists);
		assertEquals("经典模式教学", labels(row));
		assertEquals(R.drawable.login, shadowOf(((ImageView) ((ViewGroup) row).getChildAt(0)).getDrawable()).getCreatedFromResId());
		playlists.performItemClick(row, 4, 4);
		assertOpened("http://www.soku.com/search_playlistdetail?q=%E5%A4%A9%E5%A4%A9%E9%85%B7%E8%B7%91%E3%80%80%E7%BB%8F%E5%85%B8%E6%A8%A1%E5%BC%8F&fi=FMTc2ODYxMDkwMA==&fs=0&mr=");

		tabs.selectTab(2);
		assertEquals("勇气大陆第一章通关|勇气大陆boss打法", pick(frame.getChildAt(2), "勇气赛道|勇气大陆", 1));
	}

	@Test
	public void searchPagesFollowUntilTheLastOne() throws Exception {
		VideoListView list = new VideoListView(RuntimeEnvironment.getApplication());
		list.search("天天酷跑");
		for (int count : new int[] { 5, 10, 12 }) {
			assertEquals(count, rows(list, count));
			// showing the last row asks for the next page
			list.getAdapter().getView(count - 1, null, list);
		}
		AppHost.settle();
		assertEquals(12, list.getCount());
		list.search("没有这种视频");
		AppHost.settle();
		assertEquals(0, list.getCount());
	}

	@Test
	public void itemPagesListVideosForGameAndName() throws Exception {
		String[][] pages = { { "角色", "小飞", "hero_" }, { "坐骑", "疾风", "horse_" }, { "宠物", "火球", "pet_" },
				{ "精灵", "光点", "sprite_" } };
		for (String[] page : pages) {
			GameDataPagesTest.row(page[2].replace("_", ""), page[1]);
			TabPanel panel = (TabPanel) new GameDataPagesTest().open(page[0], page[1], page[2] + page[1]);
			panel.selectTab(2);
			TopicListView list = GameDataPagesTest.all(panel, SKVideoTopicListActivity.VideoListView.class).get(0);
			assertTrue(titles(list), titles(list).matches("天天酷跑" + page[1] + "[^|]*"));
			list.performItemClick(null, 0, 0);
			assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
		}

		GameDataPagesTest.row("machine", "铁壁");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachineInfoActivity.class).putExtra("extra", "铁壁");
		View root = Robolectric.buildActivity(MachineInfoActivity.class, intent).setup().get().getWindow().getDecorView();
		TopicListView list = StartTest.find(root, VideoListView.class);
		assertEquals("天天酷跑铁壁机甲实测|铁壁机甲开箱", titles(list));
		StartTest.find(root, MyTabHost.class).selectTab(2);
		assertEquals("天天酷跑铁壁机甲实测", titles(list));
		list.performItemClick(null, 0, 0);
		assertOpened("http://v.youku.com/v_show/id_XMTAwMDAwMDE2.html");
	}

	/** Checks a choice view's labels, taps one and returns the titles of the videos it lists. */
	static String pick(View choiceView, String labels, int index) throws Exception {
		ViewGroup bar = (ViewGroup) ((ViewGroup) choiceView).getChildAt(0);
		assertEquals(labels, labels(bar));
		bar.getChildAt(index).performClick();
		return titles((TopicListView) ((ViewGroup) choiceView).getChildAt(1));
	}

	/** Waits (at most 5 s) for the list to hold count rows; returns how many it holds. */
	static int rows(TopicListView list, int count) throws Exception {
		for (int i = 0; i < 50 && list.getCount() < count; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return list.getCount();
	}

	/** Waits for the list's first page, then returns its titles joined by |. */
	static String titles(TopicListView list) throws Exception {
		rows(list, 1);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.getCount(); i++)
			sb.append(i == 0 ? "" : "|").append(((TopicListView.TopicItem) list.getItemData(i)).title);
		return sb.toString();
	}

	static String labels(View view) {
		if (view instanceof TextView)
			return ((TextView) view).getText().toString();
		if (!(view instanceof ViewGroup))
			return "";
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
			String text = labels(((ViewGroup) view).getChildAt(i));
			sb.append(sb.length() == 0 || text.isEmpty() ? "" : "|").append(text);
		}
		return sb.toString();
	}

	static void assertOpened(String url) {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}
}

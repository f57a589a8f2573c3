/*
 * Tests the 玩友圈 feed against the StubServer. Items posted for app "ttkp" show newest first and
 * another app's item is left out. An empty send is refused with a prompt, a typed post lands on
 * top, and 加好友 starts SeekPartnerListActivity with its Config. A second test checks how
 * CommunityService hands a failed call's message to its callback.
 */
package com.jalletia.community;

import android.content.Intent;

import com.jalletia.diy.SeekPartnerListActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.StubServer;

import static com.jalletia.TestHelper.*;
import static org.junit.Assert.*;

/** The 玩友圈 tab's feed, posting to it, and its 加好友 action. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

	@Test
	public void feedIsNewestFirstTakesPostsAndOpensPartners() throws Exception {
		// The server is started before the posts and before the tab opens.
		StubServer.start();
		for (String[] item : new String[][] { { "ttkp", "早起跑一局" }, { "other", "别的应用" }, { "ttkp", "今天满分" } })
			post("feed", new JSONObject().put("app", item[0]).put("text", item[1]));
		MyCommunityMainSubActivity feed = (MyCommunityMainSubActivity) tab("玩友圈");
		CommunityViews views = feed.views;
		awaitLoaded(views);
		assertEquals("玩友圈", views.title.getText().toString());
		// 早起跑一局 was posted before 今天满分, so newest first puts 今天满分 at the top.
		assertTrue(entries(views.list), entries(views.list).startsWith("今天满分|早起跑一局"));
		assertFalse(entries(views.list).contains("别的应用"));

		// An empty input gives the 请输入内容 prompt and posts nothing.
		views.send.performClick();
		assertEquals("请输入内容", views.status.getText().toString());
		views.input.setText("一起来玩");
		views.send.performClick();
		awaitLoaded(views);
		assertTrue(entries(views.list).startsWith("一起来玩|今天满分|早起跑一局"));
		assertEquals("", views.input.getText().toString());

		assertEquals("加好友", views.action.getText().toString());
		views.action.performClick();
		Intent next = next();
		assertEquals(SeekPartnerListActivity.class.getName(), next.getComponent().getClassName());
		SeekPartnerListActivity.Config config = (SeekPartnerListActivity.Config) next.getSerializableExtra("config");
		assertEquals("seek_partner2", config.table);
		assertEquals("玩家资料创建", config.createTitle);
	}

	@Test
	public void serviceErrorIsReported() throws Exception {
		StubServer.start();
		String[] error = new String[1];
		// The one-element array lets the lambda pass its message back to the test, and await polls
		// until it is set.
		CommunityService.call("no_such_path", null, (result, message) -> error[0] = message);
		assertTrue(await(() -> error[0] != null));
		// The callback's message carries the 404 status of the unknown path.
		assertEquals("网络错误：服务器错误 404", error[0]);
	}
}

package com.jalletia.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalletia.diy.SeekPartnerListActivity;
import com.jalletia.ttkp.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubs.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J17: the 玩友圈 tab's feed, posting to it, and its 加好友 action. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

	/** Starts the stub and MainActivity and shows the tab titled title. */
	public static Activity tab(String title) throws Exception {
		StubServer.start();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.getTabHost().setCurrentTabByTag(title);
		return main.getLocalActivityManager().getActivity(title);
	}

	/** Runs what the background requests post back until done holds. */
	public static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	public static void awaitLoaded(CommunityViews views) throws InterruptedException {
		await(() -> views.send == null || views.send.isEnabled());
		await(() -> !"加载中…".equals(views.status.getText().toString()));
	}

	/** The first text of each list entry, joined by |. */
	public static String texts(ViewGroup list) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.getChildCount(); i++)
			sb.append(i > 0 ? "|" : "").append(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText());
		return sb.toString();
	}

	/** Clicks the shown view with this text. */
	public static void click(Activity activity, String text) {
		for (View view : activity.getWindow().getDecorView().findViewById(android.R.id.content).getTouchables())
			if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
				view.performClick();
	}

	static void post(String app, String text) throws Exception {
		CommunityService.request("feed", new JSONObject().put("app", app).put("text", text));
	}

	@Test
	public void feedIsNewestFirstTakesPostsAndOpensPartners() throws Exception {
		StubServer.start();
		post("ttkp", "早起跑一局");
		post("other", "别的应用");
		post("ttkp", "今天满分");
		MyCommunityMainSubActivity feed = (MyCommunityMainSubActivity) tab("玩友圈");
		CommunityViews views = feed.views;
		awaitLoaded(views);
		assertEquals("玩友圈", views.title.getText().toString());
		assertTrue(texts(views.list), texts(views.list).startsWith("今天满分|早起跑一局"));
		assertFalse(texts(views.list).contains("别的应用"));

		views.send.performClick();
		assertEquals("请输入内容", views.status.getText().toString());
		views.input.setText("一起来玩");
		views.send.performClick();
		awaitLoaded(views);
		assertTrue(texts(views.list).startsWith("一起来玩|今天满分|早起跑一局"));
		assertEquals("", views.input.getText().toString());

		assertEquals("加好友", views.action.getText().toString());
		views.action.performClick();
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(SeekPartnerListActivity.class.getName(), next.getComponent().getClassName());
		SeekPartnerListActivity.Config config = (SeekPartnerListActivity.Config) next.getSerializableExtra("config");
		assertEquals("seek_partner2", config.table);
		assertEquals("玩家资料创建", config.createTitle);
	}

	@Test
	public void serviceErrorIsReported() throws Exception {
		StubServer.start();
		String[] error = new String[1];
		CommunityService.call("no_such_path", null, (result, message) -> error[0] = message);
		await(() -> error[0] != null);
		assertEquals("网络错误：服务器错误 404", error[0]);
	}
}

package com.jalletia.ttkp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.jalletia.community.MyCommunityMainSubActivity;
import com.jalletia.chat.ChatActivity;
import com.jalletia.util.MyTabHost;
import com.jalletia.util.R;
import com.jalletia.util.TabPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import host.AppHost;
import stubs.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void welcomeShowsItsBackgroundThenOpensMain() {
		Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		View background = welcome.findViewById(android.R.id.content);
		background = ((ViewGroup) background).getChildAt(0);
		assertEquals(com.hj.ttkp.zs.R.drawable.bg_black_tile,
				shadowOf(background.getBackground()).getCreatedFromResId());
		assertEquals(null, shadowOf(welcome).getNextStartedActivity());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent next = shadowOf(welcome).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(welcome.isFinishing());
	}

	@Test
	public void mainShowsFiveTabsEachHostingItsActivity() throws Exception {
		StubServer.start();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		TabHost host = main.getTabHost();
		String[] titles = { "发现", "攻略", "视频", "玩友圈", "说说" };
		Class<?>[] screens = { GameDataActivity.class, TopicTypeActivity.class, VideoTypeActivity.class,
				MyCommunityMainSubActivity.class, ChatActivity.class };
		int[] icons = { R.drawable.tab_bar_find_selector, R.drawable.tab_bar_guide_selector, R.drawable.tab_bar_video_selector,
				R.drawable.tab_bar_community_selector, R.drawable.tab_bar_chat_selector };
		assertEquals(5, host.getTabWidget().getTabCount());
		for (int i = 0; i < 5; i++) {
			ViewGroup indicator = (ViewGroup) host.getTabWidget().getChildTabViewAt(i);
			assertEquals(icons[i], shadowOf(((ImageView) indicator.getChildAt(0)).getDrawable()).getCreatedFromResId());
			assertEquals(titles[i], ((TextView) indicator.getChildAt(1)).getText().toString());
			host.setCurrentTab(i);
			AppHost.settle();
			Activity shown = main.getLocalActivityManager().getActivity(titles[i]);
			assertEquals(screens[i], shown.getClass());
			assertTrue(shown.getWindow().getDecorView().isShown());
		}

		MyTabHost data = find(main.getLocalActivityManager().getActivity("发现").getWindow().getDecorView(), MyTabHost.class);
		for (int i = 0; i < 4; i++)
			data.selectTab(i);
		assertEquals(4, data.getTabCount());

		TabPanel panel = find(main.getLocalActivityManager().getActivity("攻略").getWindow().getDecorView(), TabPanel.class);
		for (int i = 0; i < 6; i++) {
			panel.selectTab(i);
			AppHost.settle();
		}
		assertEquals(5, panel.getCurrentTab());
	}

	static <T> T find(View view, Class<T> type) {
		if (type.isInstance(view))
			return type.cast(view);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null)
					return found;
			}
		return null;
	}
}

/*
 * Checks the app's start. WelcomeActivity shows its tiled background, starts MainActivity only
 * after two seconds of main-looper time, then finishes. MainActivity must host five tabs whose
 * indicators carry the expected icon and title. Selecting each tab must show the activity kept
 * under that title in its LocalActivityManager.
 */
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
import com.jalletia.util.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubs.StubServer;

import static com.jalletia.TestHelper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void welcomeShowsItsBackgroundThenOpensMain() {
		Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		View background = welcome.findViewById(android.R.id.content);
		// The content frame's first child is the layout root, whose background is checked.
		background = ((ViewGroup) background).getChildAt(0);
		assertEquals(com.hj.ttkp.zs.R.drawable.bg_black_tile,
				shadowOf(background.getBackground()).getCreatedFromResId());
		// Before the looper advances, no activity has been started.
		assertEquals(null, shadowOf(welcome).getNextStartedActivity());

		// idleFor runs the tasks due within two seconds, after which MainActivity has been
		// started.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent next = shadowOf(welcome).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(welcome.isFinishing());
	}

	@Test
	public void mainShowsFiveTabsEachHostingItsActivity() throws Exception {
		// The server runs before MainActivity is built, because the 玩友圈 and 说说 tabs are shown in
		// the loop below.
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
			// Each indicator holds the icon at child 0 and the title at child 1.
			ViewGroup indicator = (ViewGroup) host.getTabWidget().getChildTabViewAt(i);
			assertEquals(icons[i], shadowOf(((ImageView) indicator.getChildAt(0)).getDrawable()).getCreatedFromResId());
			assertEquals(titles[i], ((TextView) indicator.getChildAt(1)).getText().toString());
			host.setCurrentTab(i);
			// Tab tags equal the titles, so getActivity finds the activity of each tab.
			Activity shown = main.getLocalActivityManager().getActivity(titles[i]);
			assertEquals(screens[i], shown.getClass());
			// isShown turns true once the tab's window is attached and visible, and await polls
			// until then.
			assertTrue(await(shown.getWindow().getDecorView()::isShown));
		}
	}
}

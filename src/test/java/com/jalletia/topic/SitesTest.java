/*
 * Checks the site-specific screens. Each article class is opened on a url from its site, and its
 * title, info and body are compared as "title|info|body". Links in the body are then tapped to see
 * which ones reload the reader in place. The list activities must fill their whole paged lists and
 * stay usable after a failed page. The item pages' 攻略 tabs and MachineInfoActivity's 相关攻略 must
 * list search results for the item's name.
 */
package com.jalletia.topic;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.topic.website.SSJJTopicContentActivity;
import com.jalletia.topic.website.SiteTopicContentActivity;
import com.jalletia.topic.website.YXBTopicContentActivity;
import com.jalletia.topic.website.YXGTopicContentActivity;
import com.jalletia.ttkp.game_data.MachineInfoActivity;
import com.jalletia.ttkp.hero.HeroViewPagerActivity;
import com.jalletia.ttkp.horse.HorseViewPagerActivity;
import com.jalletia.ttkp.pet.PetViewPagerActivity;
import com.jalletia.ttkp.sprite.SpriteViewPagerActivity;
import com.jalletia.ttkp.topic.*;
import com.jalletia.viewpager.MyViewPagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import static com.jalletia.TestHelper.*;
import static org.junit.Assert.*;

/** Article screens of every site, the list screens and the 攻略 tabs of the item pages. */
@RunWith(RobolectricTestRunner.class)
public class SitesTest {
	/**
	 * Opens a reader of the given class with a list title and a url, then waits until content is
	 * set so the page views hold parsed text.
	 */
	static TopicContentActivity article(Class<?> type, String url) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(TopicContentActivity.createBundle("列表标题")).putExtra("url", url);
		TopicContentActivity reader = (TopicContentActivity) open(intent);
		await(() -> reader.content != null);
		return reader;
	}

	/**
	 * The body is trimmed, so blank lines the parsing leaves at either end do not matter.
	 */
	static String shows(TopicContentActivity reader) {
		return reader.page.titleView.getText() + "|" + reader.page.infoView.getText() + "|" + reader.page.body.getText().toString().trim();
	}

	@Test
	public void articleScreensShowParsedContentAndHandTappedLinksToTheirHandler() throws Exception {
		// Each case is a reader class, an article url and the expected output of shows.
		Object[][] cases = {
				{ YXBTopicContentActivity.class, "http://www.yxbao.com/mj/101.html", "每日一题：冲刺时机|阅读 120|冲刺留到长障碍前使用。" },
				{ YXGTopicContentActivity.class, "http://ttkp.gamedog.cn/a/11.html", "新手经验十条|2024-05-01|先升级角色，再升级坐骑。" },
				{ SSJJTopicContentActivity.class, "http://news.4399.com/gonglue/ttpk/24.html", "疾风对比雷霆|2024-04-04|疾风快，雷霆稳。" },
				{ SiteTopicContentActivity.class, "http://ttkp.18183.com/a/31.html", "角色小飞攻略|2024-03-01|小飞适合新手。" },
				// without table and "以上就是" tail, with the opener's title
				{ KDBSTopicDetailActivity.class, "http://www.ptbus.com/tiantiankupao/601.html", "列表标题|小编　　2024-02-01|十连抽必出稀有。\n\n单抽时机" },
				// without 礼包福利群 line, its wrapper kept (MF, ZM), and back link (PPW)
				{ MFTopicContentActivity.class, "http://www.mofang.com/ttkp/1001_1.html", "魔方攻略：跳跃|时间：魔方　2024-01-01|二段跳越过高障碍。下一篇 论坛" },
				{ PPWTopicContentActivity.class, "http://www.pipaw.com/tiantiankupao/gsjj/501.html", "琵琶网：铁壁机甲|时间：2024-07-01|铁壁防御高。火球宠物 新闻" },
				{ ZMTopicContentActivity.class, "http://ttkp.joyme.com/a/701.html", "着迷：全角色图鉴|时间：2024-08-01|全角色一览。枪战入门" } };
		HashMap<String, TopicContentActivity> readers = new HashMap<String, TopicContentActivity>();
		for (Object[] c : cases) {
			TopicContentActivity reader = article((Class<?>) c[0], (String) c[1]);
			// The key is the class name cut at "Topic", so MFTopicContentActivity becomes MF and
			// KDBSTopicDetailActivity becomes KDBS.
			readers.put(reader.getClass().getSimpleName().replaceAll("Topic.*", ""), reader);
			assertEquals(c[2], shows(reader));
		}
		// MF, PPW and ZM open matching article links in place; other links and KDBS's keep the article
		String[][] taps = { { "MF", "http://bbs.mofang.com/t/1", "http://www.mofang.com/ttkp/1001_1.html" },
				{ "MF", "http://www.mofang.com/ttkp/1001_2.html", "=" },
				{ "PPW", "http://www.pipaw.com/news/1.html", "http://www.pipaw.com/tiantiankupao/gsjj/501.html" },
				{ "PPW", "/tiantiankupao/gsjj/502.html", "http://www.pipaw.com/tiantiankupao/gsjj/502.html" },
				{ "ZM", "http://www.mofang.com/qmqz/2001_1.html", "=" },
				{ "KDBS", "http://www.ptbus.com/tiantiankupao/602.html", "http://www.ptbus.com/tiantiankupao/601.html" } };
		// Each tap case is a reader key, a link url in its body and the topicUrl expected
		// afterwards, where "=" stands for the tapped url itself.
		for (String[] c : taps) {
			TopicContentActivity reader = readers.get(c[0]);
			Spanned body = (Spanned) reader.page.body.getText();
			URLSpan tapped = null;
			// The span is picked by its exact url, so PPW's relative link is matched as written,
			// without a host.
			for (URLSpan span : body.getSpans(0, body.length(), URLSpan.class))
				if (span.getURL().equals(c[1]))
					tapped = span;
			// Calling onClick on the span with the body view does what a tap on the link does.
			tapped.onClick(reader.page.body);
			// For example, MF's forum link leaves topicUrl at 1001_1.html, while its 1001_2.html
			// link moves topicUrl to that url.
			String url = c[2].equals("=") ? c[1] : c[2];
			await(() -> reader.topicUrl.equals(url));
			assertEquals(url, reader.topicUrl);
			// No tap starts another activity, so each link is handled inside the reader.
			assertNull(next());
		}
	}

	/**
	 * Each list screen shows one TopicListView, which shown finds.
	 */
	static AdapterView<?> listOf(Activity activity) {
		return shown(activity.getWindow().getDecorView(), TopicListView.class);
	}

	@Test
	public void listActivitiesShowTheirWholePagedList() throws Exception {
		// The columns are the list activity's simple name, the extra key, the extra value, the
		// expected titles and the first item's info, which is null for ZM.
		String[][] cases = {
				{ "KDBSTopicLueListActivity", "url", KDBSTopicLueListActivity.KDBSTopicListView.tagUrl(5238), "抽奖技巧：十连抽|抽奖技巧：单抽时机|抽奖技巧：钻石规划", "小编　　2024-02-01" },
				{ "MFTopicListActivity", "url", "http://www.mofang.com/ttkp/gonglue/", "魔方攻略：跳跃|魔方攻略：滑铲|魔方攻略：磁铁", "魔方　2024-01-01" },
				{ "PPWTopicLueListActivity", "url", "http://www.pipaw.com/tiantiankupao/gonglue/", "琵琶网：铁壁机甲|琵琶网：火球宠物|琵琶网：冰晶宠物", "2024-07-01" },
				{ "ZMTopicListActivity", "url", "http://ttkp.joyme.com/wiki/gonglue", "着迷：全角色图鉴|着迷：全坐骑图鉴|着迷：全宠物图鉴", null },
				{ "PPWPageTabTopicListActivity", "name", "火球", "琵琶网：铁壁机甲|琵琶网：火球宠物", "2024-07-01" } };
		for (String[] c : cases) {
			// Classes are loaded by name from com.jalletia.ttkp.topic.
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName("com.jalletia.ttkp.topic." + c[0])).putExtra(c[1], c[2]);
			AdapterView<?> list = listOf(open(intent));
			// The count is the number of expected titles: three in most cases, two for
			// PPWPageTabTopicListActivity.
			int count = c[3].split("\\|").length;
			// Waiting for at least the count, then matching the titles exactly, catches rows
			// beyond the expected ones.
			await(() -> list.getCount() >= count);
			assertEquals(c[3], titles(list));
			assertEquals(c[4], ((TopicListView.TopicItem) list.getItemAtPosition(0)).info);
		}
		// a page that fails leaves the list usable
		TopicListView bad = (TopicListView) listOf(open(new Intent(RuntimeEnvironment.getApplication(), ZMTopicListActivity.class).putExtra("url", "http://ttkp.joyme.com/none")));
		// A failed page is reported by a toast that reads 加载失败.
		await(() -> ShadowToast.getLatestToast() != null);
		assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
		// The same list then loads a good url and reaches three rows.
		bad.loadUrl("http://ttkp.joyme.com/wiki/gonglue");
		await(() -> bad.getCount() == 3);
		assertEquals(3, bad.getCount());
	}

	@Test
	public void itemPagesGuideTabsListSearchResultsForTheItemName() throws Exception {
		Object[][] cases = { { HeroViewPagerActivity.class, "小飞", "小飞搭配疾风|小飞技能详解" },
				{ HorseViewPagerActivity.class, "雷霆", "雷霆坐骑评测" },
				{ PetViewPagerActivity.class, "火球", "小飞搭配疾风" },
				{ SpriteViewPagerActivity.class, "光点", "小飞搭配疾风" } };
		for (Object[] c : cases) {
			// HeroViewPagerActivity pages rows of table hero, and so on
			sql("insert into " + ((Class<?>) c[0]).getSimpleName().replace("ViewPagerActivity", "").toLowerCase() + " (name) values (?)", c[1]);
			// The intent that start issues is read back with next and opened.
			MyViewPagerActivity.start(RuntimeEnvironment.getApplication(), (Class<?>) c[0],
					new MyViewPagerActivity.PageArgs(new ArrayList<String>(Arrays.asList((String) c[1])), 0));
			View page = open(next()).getWindow().getDecorView();
			// The item page's 攻略 tab lists search results for the item's name.
			click(page, "攻略");
			AdapterView<?> list = shown(page, TopicListView.class);
			await(() -> list.getCount() > 0);
			// The name is used as the assertion message, so a failure shows which case broke.
			assertEquals((String) c[1], c[2], titles(list));
		}
		// MachineInfoActivity looks up the machine row named in MyPageActivity.EXTRA.
		sql("insert into machine (name) values (?)", "铁壁");
		Intent machine = new Intent(RuntimeEnvironment.getApplication(), MachineInfoActivity.class).putExtra(MyPageActivity.EXTRA, "铁壁");
		View root = open(machine).getWindow().getDecorView();
		// No TopicListView is shown before 相关攻略 is tapped.
		assertNull(shown(root, TopicListView.class));
		click(root, "相关攻略");
		AdapterView<?> list = shown(root, TopicListView.class);
		await(() -> list.getCount() > 0);
		assertEquals("琵琶网：铁壁机甲", titles(list));
	}
}

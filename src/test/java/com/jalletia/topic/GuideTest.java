/*
 * Tests the 攻略 tab of MainActivity: every panel of its two-level tabs, the search bar with both
 * site searches, and saving an article, then reopening it from 收藏. Lists are found with the
 * helper's shown, and each screen a tap starts is read back with next and opened. The 刷钻技巧 panel
 * lists rows of the local topic table, so two tests seed DIAMOND_TOPICS first.
 */
package com.jalletia.topic;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.jalletia.topic.website.YXBTopicSearchActivity;
import com.jalletia.ttkp.topic.PPWTopicSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.jalletia.TestHelper.*;
import static org.junit.Assert.*;

/** The 攻略 main tab from the app's start: its lists, the search bar and the saved topics. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {
	/** The 刷钻技巧 topics, for insert into topic values (?,?,?), (?,?,?), (?,?,?). */
	static final Object[] DIAMOND_TOPICS = { "刷钻技巧", "每日任务刷钻", "http://www.yxbao.com/mj/301.html", "刷钻技巧", "活动领钻一览",
			"http://www.yxbao.com/mj/302.html", "刷钻技巧", "好友互送技巧", "http://www.yxbao.com/mj/303.html" };

	/**
	 * Returns the decor view so the helpers can find tabs, fields and lists by their text or type.
	 */
	static View openGuide() throws Exception {
		return tab("攻略").getWindow().getDecorView();
	}

	@Test
	public void everyPanelListFillsOnFirstShowPagesOnAndOpensItsArticle() throws Exception {
		sql("insert into topic values (?,?,?), (?,?,?), (?,?,?)", DIAMOND_TOPICS);
		View root = openGuide();
		// Each case is a top tab, a panel under it and the row count expected once loading
		// settles.
		String[][] cases = { { "综合", "最新", "3" }, { "综合", "搭配", "3" }, { "综合", "对比", "3" }, { "综合", "资讯", "1" },
				{ "技巧", "抽奖技巧", "3" }, { "技巧", "刷钻技巧", "3" }, { "通关", "每日一题", "3" }, { "通关", "勇气赛道", "1" },
				{ "通关", "勇气大陆", "1" }, { "专题", "角色", "3" }, { "专题", "坐骑", "1" }, { "专题", "宠物", "1" },
				{ "专题", "精灵", "1" }, { "模式", "经典", "1" }, { "模式", "多人战", "3" }, { "模式", "炫飞", "1" },
				{ "模式", "进击", "1" }, { "模式", "冒险", "1" } };
		for (String[] c : cases) {
			// Both tab levels are clicked in turn, and the list now shown belongs to that panel.
			click(root, c[0]);
			click(root, c[1]);
			final AdapterView<?> list = shown(root, AdapterView.class);
			int count = Integer.parseInt(c[2]);
			// await gives paging time to reach the count, and the exact check below then catches a
			// list that loads too many rows.
			await(() -> list.getCount() >= count);
			// lists of three are two site pages, the second loaded when the first one's end shows, except where the app reads one page
			assertEquals(c[1] + ": " + titles(list), count, list.getCount());
			// The first row must open a TopicContentActivity or a subclass of it, with an http
			// url.
			list.performItemClick(null, 0, 0);
			Intent article = next();
			assertTrue(c[1], TopicContentActivity.class.isAssignableFrom(Class.forName(article.getComponent().getClassName())));
			assertTrue(c[1], article.getStringExtra("url").startsWith("http://"));
		}
	}

	@Test
	public void searchBarOpensYxbSearchAndPpwSearchesAgainOnTypedText() throws Exception {
		View root = openGuide();
		// The first EditText in the tab is the search field.
		EditText field = all(root, EditText.class).get(0);
		assertEquals("攻略搜索", field.getHint().toString());
		field.setText("小飞");
		click(root, "搜索");
		Intent search = next();
		assertEquals(YXBTopicSearchActivity.class.getName(), search.getComponent().getClassName());
		assertEquals("天天酷跑", search.getStringExtra(TopicSearchActivity.EXTRA_GAME_NAME));
		// The YXB search runs on the typed 小飞 and lists two results.
		View results = open(search).getWindow().getDecorView();
		AdapterView<?> list = shown(results, TopicListView.class);
		await(() -> list.getCount() >= 2);
		assertEquals("小飞搭配疾风|小飞技能详解", titles(list));

		// PPWTopicSearchActivity takes its query from the "url" extra.
		Intent ppw = new Intent(RuntimeEnvironment.getApplication(), PPWTopicSearchActivity.class).putExtra("url", "火球");
		View screen = open(ppw).getWindow().getDecorView();
		AdapterView<?> pipaw = shown(screen, TopicListView.class);
		await(() -> pipaw.getCount() >= 2);
		assertEquals("琵琶网：铁壁机甲|琵琶网：火球宠物", titles(pipaw));
		// Typing alone, with no tap, searches again: 火球's two results give way to the single
		// result for 冰晶.
		all(screen, EditText.class).get(0).setText("冰晶");
		await(() -> pipaw.getCount() == 1);
		assertEquals("琵琶网：冰晶宠物", titles(pipaw));
	}

	@Test
	public void readerSavesArticleAndSavedTabReopensIt() throws Exception {
		sql("insert into topic values (?,?,?), (?,?,?), (?,?,?)", DIAMOND_TOPICS);
		View root = openGuide();
		click(root, "技巧");
		click(root, "刷钻技巧");
		AdapterView<?> local = shown(root, LocalTopicNormalListActivity.LocalTopicGridView.class);
		assertEquals("每日任务刷钻|活动领钻一览|好友互送技巧", titles(local));
		// Position 1 is 活动领钻一览, the second seeded topic.
		local.performItemClick(null, 1, 1);
		TopicContentActivity reader = (TopicContentActivity) open(next());
		// content is set once the article has loaded, so the page views are filled after this.
		await(() -> reader.content != null);
		assertEquals("活动领钻一览", reader.page.titleView.getText().toString());
		// Saving relabels the button 已收藏.
		reader.page.saveButton.performClick();
		assertEquals("已收藏", reader.page.saveButton.getText().toString());

		click(root, "收藏");
		AdapterView<?> saved = shown(root, SavedTopicListActivity.SavedTopicListView.class);
		assertEquals("活动领钻一览", titles(saved));
		saved.performItemClick(null, 0, 0);
		TopicContentActivity again = (TopicContentActivity) open(next());
		await(() -> again.content != null);
		// The saved row reopens the same 302 url, and its body loads again.
		assertEquals("http://www.yxbao.com/mj/302.html", again.topicUrl);
		assertEquals("节日活动登录即送钻石。", again.page.body.getText().toString().trim());
		// An article that is already saved cannot be saved again, so its button is disabled.
		assertFalse(again.page.saveButton.isEnabled());
	}
}

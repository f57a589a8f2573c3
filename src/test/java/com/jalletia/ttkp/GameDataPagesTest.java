/*
 * Seeds the hero, horse, pet, sprite and machine tables with sql and checks the detail screens
 * built from them. The helper open starts GameDataActivity, taps a tab and a grid name, and opens
 * the pager activity that the tap starts. page then finds the page in view by its scroll offset,
 * and swipeReaches moves to the neighbour row each test inserts with row. The machine tests open
 * MachineInfoActivity directly, with the name in the "extra" extra.
 */
package com.jalletia.ttkp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.support.v4.view.PagerTitleStrip;
import android.view.View;
import android.widget.TextView;

import com.jalletia.TestHelper;
import com.jalletia.grid_view.TextViewGridView;
import com.jalletia.title_container.TitleIconTextInCenterContainer;
import com.jalletia.ttkp.game_data.MachineInfoActivity;
import com.jalletia.ttkp.util.AttrGridView;
import com.jalletia.util.ImageTextGridView;
import com.jalletia.viewpager.MyPageViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static com.jalletia.TestHelper.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** 发现 > 角色/坐骑/宠物/精灵: a grid tap opens the pager on that item; the 属性 tab shows its rows. */
@RunWith(RobolectricTestRunner.class)
public class GameDataPagesTest {
	/**
	 * Filled by open with the grid's titles. swipeReaches uses them to check that the neighbour
	 * page is an item of the same grid, and nothing clears the list between calls.
	 */
	ArrayList<String> names = new ArrayList<String>();
	/**
	 * Set by open, and page and swipeReaches both read it, so they must run after open.
	 */
	MyPageViewPager pager;

	/** Starts the 发现 screen, picks its tab, taps name in the grid, opens what that starts. */
	View open(String tab, String name) throws Exception {
		// A new GameDataActivity on each call, so the grid reflects the rows inserted before it.
		View data = Robolectric.buildActivity(GameDataActivity.class).setup().get().getWindow().getDecorView();
		click(data, tab);
		ImageTextGridView grid = shown(data, ImageTextGridView.class);
		// The grid's titles come joined by |. Split back into names, each name's index is its grid
		// position.
		names.addAll(Arrays.asList(titles(grid).split("\\|")));
		// indexOf gives -1 for a name that is not in the grid, so its row must be inserted before
		// open is called.
		grid.performItemClick(null, names.indexOf(name), 0);
		Activity activity = TestHelper.open(next());
		// Idling the main looper lets the pager lay out its pages before page looks for one.
		shadowOf(Looper.getMainLooper()).idle();
		pager = shown(activity.getWindow().getDecorView(), MyPageViewPager.class);
		// The current page title must be the tapped name.
		assertEquals(name, pager.getAdapter().getPageTitle(pager.getCurrentItem()));
		return page();
	}

	/** The page that stands in the pager's window. */
	View page() {
		// PagerTitleStrip is also a pager child, so it is skipped. Of the pages, the one whose
		// left edge equals the scroll offset is in view, and null comes back if none is there.
		for (int i = 0; i < pager.getChildCount(); i++)
			if (!(pager.getChildAt(i) instanceof PagerTitleStrip) && pager.getChildAt(i).getLeft() == pager.getScrollX())
				return pager.getChildAt(i);
		return null;
	}

	/** Swipes to the neighbour page and checks that the pager shows it. */
	void swipeReaches() {
		View first = page();
		// From item 0 it goes to 1, and from any other item it goes one back, so item 3 goes to 2.
		int other = pager.getCurrentItem() == 0 ? 1 : pager.getCurrentItem() - 1;
		// With no smooth scroll, a single idle settles the pager.
		pager.setCurrentItem(other, false);
		shadowOf(Looper.getMainLooper()).idle();
		String title = pager.getAdapter().getPageTitle(other).toString();
		assertTrue(names.contains(title));
		// A different view with different text shows the pager really moved, not just its index.
		assertNotSame(first, page());
		assertNotEquals(text(first), text(page()));
	}

	@Test
	public void heroPageShowsHeaderModeGridsAndSkills() throws Exception {
		sql("insert into hero (icon, name, type, level, levelup_total_cost, get, kupao_skill) values (?,?,?,?,?,?,?)",
				com.hj.ttkp.zs.R.drawable.hero_bg, "测试侠", "简单", "30", "9999", "签到", "冲刺加长");
		// Three 酷跑模式 attributes and one 多人对战模式 attribute, all of type jiaose.
		for (String[] a : new String[][] { { "酷跑模式", "得分", "5%" }, { "酷跑模式", "金币", "3%" },
				{ "酷跑模式", "速度", "1%" }, { "多人对战模式", "起跑", "+9%" } })
			sql("insert into mode_attr values (?,?,?,?,?)", "测试侠", "jiaose", a[0], a[1], a[2]);
		row("hero", "小飞"); // the neighbour page swipeReaches goes to
		View page = open("角色", "测试侠");
		assertTrue(text(page), text(page).contains("操作类型：简单|最高等级：30|满级费用：9999|获取方式：签到"));
		ArrayList<TitleIconTextInCenterContainer> blocks = all(page, TitleIconTextInCenterContainer.class);
		AttrGridView kupao = all(blocks.get(0), AttrGridView.class).get(0);
		// Three attributes give four items because padItem fills the fourth place, as in the pet
		// test, while the horse's two attributes stay two.
		assertEquals(4, kupao.getItems().size());
		assertEquals("速度", ((TextViewGridView.GridItem) kupao.getItems().get(2)).name);
		assertSame(kupao.padItem, kupao.getItems().get(3));
		// The first block ends with the kupao_skill under 技能.
		assertTrue(text(blocks.get(0)).endsWith("技能|冲刺加长"));
		assertEquals("多人对战模式", text(blocks.get(1)));
		assertEquals("+9%", ((TextViewGridView.GridItem) all(blocks.get(1), AttrGridView.class).get(0).getItems().get(0)).value);
		assertEquals(2, blocks.size()); // the 炫飞 block is hidden
		swipeReaches();
	}

	@Test
	public void horsePageShowsImproveAndSkillPerMode() throws Exception {
		sql("insert into horse (name, level, info, get, kupao_skill, kuapo_improve, duorenzhan_skill) values (?,?,?,?,?,?,?)",
				"测试马", "8", "快", "商城", "飞跃", "金币+5%", "冲撞");
		sql("insert into mode_attr values (?,?,?,?,?)", "测试马", "horse", "酷跑模式", "得分", "6%");
		sql("insert into mode_attr values (?,?,?,?,?)", "测试马", "horse", "酷跑模式", "速度", "2%");
		sql("insert into mode_attr values (?,?,?,?,?)", "测试马", "jiaose", "多人对战模式", "得分", "8%"); // a hero's row
		row("horse", "疾风"); // the neighbour page swipeReaches goes to
		View page = open("坐骑", "测试马");
		assertTrue(text(page).contains("满级：8|获取：商城|描述：快"));
		ArrayList<TitleIconTextInCenterContainer> blocks = all(page, TitleIconTextInCenterContainer.class);
		// Only the two horse-typed 酷跑模式 rows count, and two stays unpadded.
		assertEquals(2, all(blocks.get(0), AttrGridView.class).get(0).getItems().size());
		assertEquals("酷跑模式|增益效果|金币+5%|技能效果|飞跃", text(blocks.get(0)));
		// no 多人对战 attributes of the horse's own: the block is hidden with its skill; 炫飞 is always hidden
		assertEquals(1, blocks.size());
		swipeReaches();
	}

	@Test
	public void petPageShowsRarityGridAndPresentSections() throws Exception {
		sql("insert into pet (name, quilty, get, skill) values (?,?,?,?)", "测试宠", "太阳", "商城", "吸金");
		sql("insert into attr values (?,?,?,?)", "测试宠", "pet", "得分", "4%");
		sql("insert into attr values (?,?,?,?)", "测试宠", "pet", "金币", "6%");
		sql("insert into attr values (?,?,?,?)", "测试宠", "pet", "经验", "2%");
		sql("insert into attr values (?,?,?,?)", "测试宠", "horse", "其他", "1%");
		row("pet", "火球"); // the neighbour page swipeReaches goes to
		View page = open("宠物", "测试宠");
		assertTrue(text(page).contains("宠物星级：太阳|获取方式：商城"));
		AttrGridView grid = all(page, AttrGridView.class).get(0);
		// The three pet-typed attributes are padded to four, and the horse-typed row is left out.
		assertEquals(4, grid.getItems().size());
		assertSame(grid.padItem, grid.getItems().get(3));
		assertTrue(text(page).endsWith("宠物技能|吸金"));
		swipeReaches();
	}

	@Test
	public void spritePageHighlightsBothChances() throws Exception {
		sql("insert into sprite (name, get, use_effect, unuse_effect, level_1_chance, level_max_chance) values (?,?,?,?,?,?)",
				"测试灵", "蛋", "护盾", "加分", "7%", "21%");
		row("sprite", "光点"); // the neighbour page swipeReaches goes to
		View page = open("精灵", "测试灵");
		// The chances are joined as 1级 plus level_1_chance and 满级 plus level_max_chance.
		assertTrue(text(page).endsWith("获取方式：蛋|登场效果|护盾|不登场效果|加分|效果触发概率|1级7%，满级21%"));
		ArrayList<TextView> views = all(page, TextView.class);
		// The chance text is the last TextView on the page.
		Spanned chances = (Spanned) views.get(views.size() - 1).getText();
		ForegroundColorSpan[] spans = chances.getSpans(0, chances.length(), ForegroundColorSpan.class);
		assertEquals(2, spans.length);
		// Each chance value carries a ForegroundColorSpan, and the second span covers exactly 21%.
		assertEquals("21%", chances.subSequence(chances.getSpanStart(spans[1]), chances.getSpanEnd(spans[1])).toString());
		assertEquals(0xffff6600, spans[1].getForegroundColor());
		swipeReaches();
	}

	@Test
	public void machinePageShowsThreeBlocksAndSharesTheMachine() throws Exception {
		// The icon column holds the drawable id login, which the icon view's background must be
		// created from.
		sql("insert into machine (icon, name, type, quilty, color, level, beauty, info, get, decompose, improve, effect) "
				+ "values (?,?,?,?,?,?,?,?,?,?,?,?)", com.hj.ttkp.zs.R.drawable.login, "测试甲", "攻击", "传说", "红", "30", "500", "示例",
				"合成", "碎片", "得分+3%", "护盾");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachineInfoActivity.class)
				.putExtra("extra", "测试甲");
		Activity activity = TestHelper.open(intent);
		View root = activity.getWindow().getDecorView();
		// The text follows the layout: the name, the two tab labels, then the 机甲简介, 获取与分解 and 机甲特效
		// blocks.
		assertTrue(text(root), text(root).contains("测试甲|相关攻略|相关视频|机甲简介|类型|攻击|品质|传说|颜色|红|等级上限|30|炫力值|500|描述|示例"
				+ "|获取与分解|获取途径|合成|分解结果|碎片|机甲特效|增益|得分+3%|效果|护盾"));
		assertEquals(com.hj.ttkp.zs.R.drawable.login,
				shadowOf(activity.findViewById(com.hj.ttkp.zs.R.id.icon).getBackground()).getCreatedFromResId());

		// Sharing starts a chooser that wraps an ACTION_SEND intent whose text is the game name, a
		// colon and the machine name.
		click(root, "分享");
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("天天酷跑：测试甲", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void machinePageOpensWithEmptyBlocksOnAnUnknownName() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachineInfoActivity.class).putExtra("extra", "无此甲");
		View root = TestHelper.open(intent).getWindow().getDecorView();
		// With no row for the name, the blocks are empty and nothing comes before the tab labels.
		assertTrue(text(root), text(root).startsWith("相关攻略|相关视频|机甲简介"));
	}

}

/*
 * Follows the 加好友 path. The intent the 玩友圈 tab starts is replayed to build the card list, which
 * shows each field of a card as "name：value". The create screen reached from 创建 checks its five
 * inputs on 保存. After it finishes, pausing and resuming the list shows the new card at the top.
 */
package com.jalletia.diy;

import android.content.Intent;
import android.text.InputType;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.jalletia.TestHelper.*;
import static org.junit.Assert.*;

/** The partner cards behind the 加好友 action and its create screen. */
@RunWith(RobolectricTestRunner.class)
public class SeekPartnerTest {

	@Test
	public void listsCardsAndCreatesOne() throws Exception {
		click(tab("玩友圈").getWindow().getDecorView(), "加好友");
		Intent listIntent = next();
		JSONObject card = new JSONObject().put("QQ", "10001").put("微信", "wx1").put("游戏区服", "安卓一区").put("上线时间", "晚上").put("我想说", "组队");
		// The same card goes to two tables, and only the second matches the seek_partner2 table in
		// the list's Config.
		post("partners", new JSONObject().put("app", "ttkp").put("table", "other").put("fields", card));
		post("partners", new JSONObject().put("app", "ttkp").put("table", "seek_partner2").put("fields", card));
		ActivityController<SeekPartnerListActivity> controller = Robolectric.buildActivity(SeekPartnerListActivity.class, listIntent).setup();
		SeekPartnerListActivity list = controller.get();
		awaitLoaded(list.views);
		assertEquals("加好友", list.views.title.getText().toString());
		assertEquals("QQ：10001|微信：wx1|游戏区服：安卓一区|上线时间：晚上|我想说：组队", text(list.views.list.getChildAt(0)));
		// Kept so the test can check that one save adds exactly one card.
		int cards = list.views.list.getChildCount();

		click(list.getWindow().getDecorView(), "创建");
		SeekPartnerCreateActivity create = Robolectric.buildActivity(SeekPartnerCreateActivity.class, next()).setup().get();
		assertEquals("玩家资料创建", create.views.title.getText().toString());
		assertEquals(5, create.inputs.size());
		assertEquals(InputType.TYPE_CLASS_NUMBER, create.inputs.get(0).getInputType());
		// The empty third value is the 游戏区服 field, so the first save stops on it.
		String[] values = { "20002", "wx2", "", "周末", "求带" };
		for (int i = 0; i < 5; i++)
			create.inputs.get(i).setText(values[i]);
		click(create.getWindow().getDecorView(), "保存");
		assertEquals("请填写游戏区服", create.views.status.getText().toString());
		create.inputs.get(0).setText("qq2");
		create.inputs.get(2).setText("苹果二区");
		click(create.getWindow().getDecorView(), "保存");
		// With 游戏区服 filled in, the non-numeric QQ value is now the reported error.
		assertEquals("QQ只能填数字", create.views.status.getText().toString());
		create.inputs.get(0).setText("20002");
		click(create.getWindow().getDecorView(), "保存");
		// A valid save finishes the create screen, and await polls because that may happen later.
		assertTrue(await(create::isFinishing));

		// The list reloads on resume, so the new card shows without rebuilding the activity.
		controller.pause().resume();
		awaitLoaded(list.views);
		assertEquals(cards + 1, list.views.list.getChildCount());
		assertEquals("QQ：20002|微信：wx2|游戏区服：苹果二区|上线时间：周末|我想说：求带", text(list.views.list.getChildAt(0)));
	}
}

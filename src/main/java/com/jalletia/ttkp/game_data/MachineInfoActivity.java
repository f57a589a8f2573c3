/*
 * Shows one machine's details read from the machine table. onCreate loads a MachineInfo by the
 * name passed as the page extra, binds it into a MachineInfoView made of three titled info blocks,
 * and hands that view to TopicTabs along with share info keyed by the machine's name.
 * MachineInfoCursorFiller copies the row's columns into the MachineInfo.
 */
package com.jalletia.ttkp.game_data;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;

import com.hj.ttkp.zs.R;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.chat.ItemSpec;
import com.jalletia.title_container.NameValueHorizontal;
import com.jalletia.ttkp.util.TopicTabs;
import com.jalletia.util.InfoBlock;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyLinearLayout;

public class MachineInfoActivity extends MyPageActivity
{
	public static class MachineInfo
	{
		int iconRes;
		String effect, skill, type, name, get, beauty, level, improve;
		String info, color, quality, decompose;

		ItemSpec.ItemSpecBuilder getShareInfo()
		{
			// The key is the name prefixed with machine_, so a machine named X gets the key
			// machine_X.
			return new ItemSpec.ItemSpecBuilder(name, "machine_" + name);
		}

		public static MachineInfo load(String name)
		{
			MachineInfo machine = new MachineInfo();
			// The name goes through MyDBManager.quote before it is spliced into the SQL text.
			String sql = "select * from machine where name = "
					+ MyDBManager.quote(name);
			MyDBManager.query(sql, new MachineInfoCursorFiller(machine));
			return machine;
		}
	}

	public static class MachineInfoView extends MyLinearLayout
	{
		ImageView icon;
		InfoBlock attrBlock, getBlock, infoBlock;

		NameValueHorizontal createRow(String name, String value)
		{
			NameValueHorizontal row = new NameValueHorizontal(getContext());
			row.setName(false, name);
			row.setValue(false, value);
			return row;
		}

		/**
		 * bind only adds rows and never clears the blocks, so it should run once on a fresh view.
		 */
		public void bind(MachineInfo info)
		{
			icon.setBackgroundResource(info.iconRes);
			attrBlock.addView(createRow("类型", info.type));
			attrBlock.addView(createRow("品质", info.quality));
			attrBlock.addView(createRow("颜色", info.color));
			attrBlock.addView(createRow("等级上限", info.level));
			attrBlock.addView(createRow("炫力值", info.beauty));
			attrBlock.addView(createRow("描述", info.info));
			getBlock.addView(createRow("获取途径", info.get));
			getBlock.addView(createRow("分解结果", info.decompose));
			infoBlock.addView(createRow("增益", info.improve));
			infoBlock.addView(createRow("效果", info.effect));
		}

		public MachineInfoView(Context context)
		{
			super(context);
			setContentLayout(R.layout.machine_info_view);
			setGravity(Gravity.CENTER_HORIZONTAL);
			icon = (ImageView) findViewById(R.id.icon);
			attrBlock = (InfoBlock) findViewById(R.id.attr_block);
			attrBlock.setTitle("机甲简介");
			getBlock = (InfoBlock) findViewById(R.id.get_block);
			getBlock.setTitle("获取与分解");
			infoBlock = (InfoBlock) findViewById(R.id.info_block);
			infoBlock.setTitle("机甲特效");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MachineInfo info = MachineInfo.load(getExtraString());
		MachineInfoView infoView = new MachineInfoView(this);
		infoView.bind(info);
		// info.name comes from the loaded row, and the same name titles the page and keys the
		// share info.
		TopicTabs.showTabs(this, infoView, info.name, info.getShareInfo());
	}

}

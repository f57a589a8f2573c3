/*
 * Shows one pet's details: an icon view with rarity and how the pet is obtained, a two-column
 * attribute grid, and titled skill and produce sections when those texts exist.
 */
package com.jalletia.ttkp.pet;

import android.content.Context;

import com.jalletia.game_about.IconView;
import com.jalletia.title_container.TitleTextLineAlignRight;
import com.jalletia.ttkp.util.AttrGridView;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.R;
import com.jalletia.util.ResUtil;
import com.jalletia.util.StringUtil;

public class PetInfoView extends MyLinearLayout {

	TitleTextLineAlignRight attrLine;
	IconView iconView;
	String defaultText = ResUtil.getString(R.string.font_black_3);

	public PetInfoView(Context context) {
		super(context);
		setContentLayout(com.hj.ttkp.zs.R.layout.pet_info_view);
		iconView = (IconView) findViewById(com.hj.ttkp.zs.R.id.icon_view);
		attrLine = (TitleTextLineAlignRight) findViewById(com.hj.ttkp.zs.R.id.attr);
	}

	/**
	 * Each call appends a new grid and sections to attrLine, so binding the same view twice shows
	 * everything twice.
	 */
	public void bind(PetViewPager.PetInfo info) {
		PetViewPager.PetInfo.bindIcon(iconView, info);

		AttrGridView gridview = new AttrGridView(getContext());
		gridview.setItems(info.attrs, 2);
		attrLine.addView(gridview);
		int dp10 = ResUtil.getDimen(com.hj.ttkp.zs.R.dimen.dp10);
		ResUtil.setMargins(gridview, dp10, dp10, dp10, dp10);

		// Skill and produce are each skipped when empty, so a pet without them shows only the icon
		// and the attribute grid.
		if (!StringUtil.isEmpty(info.skill)) {
			attrLine.addTitle("宠物技能");
			attrLine.addText(info.skill);
		}

		if (!StringUtil.isEmpty(info.produce)) {
			attrLine.addTitle("宠物产出");
			attrLine.addText(info.produce);
		}
	}
}

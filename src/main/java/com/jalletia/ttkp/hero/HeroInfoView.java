/*
 * Displays one hero as a header icon view with the hero's basic facts, followed by three titled
 * mode blocks. Each block shows an attribute grid and, when one is present, a skill text. bind
 * fills the header through HeroInfo.bindIcon and fills each block through bindBlock, pairing every
 * block with its matching skill string and attribute list.
 */
package com.jalletia.ttkp.hero;

import android.content.Context;

import com.jalletia.game_about.IconView;
import com.jalletia.grid_view.TextViewGridView;
import com.jalletia.title_container.TitleIconTextInCenterContainer;
import com.jalletia.ttkp.hero.HeroViewPager.HeroInfo;
import com.jalletia.ttkp.util.AttrGridView;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.R;
import com.jalletia.util.ResUtil;
import com.jalletia.util.StringUtil;

import java.util.ArrayList;

public class HeroInfoView extends MyLinearLayout
{
	IconView iconView;
	TitleIconTextInCenterContainer kupaoBlock, duorenBlock, xuanfeiBlock;
	String fontColor = ResUtil.getString(R.string.font_black_3);

	public HeroInfoView(Context context)
	{
		super(context);
		setContentLayout(com.hj.ttkp.zs.R.layout.hero_info_view);
		// The R imported here belongs to the util package, so app layouts, ids and drawables need
		// the full com.hj.ttkp.zs.R name.
		iconView = (IconView) findViewById(com.hj.ttkp.zs.R.id.icon_view);
		kupaoBlock = (TitleIconTextInCenterContainer) findViewById(com.hj.ttkp.zs.R.id.kupao_block);
		kupaoBlock.setTitle("酷跑模式");
		kupaoBlock.setTitleIcon(com.hj.ttkp.zs.R.drawable.fire);
		duorenBlock = (TitleIconTextInCenterContainer) findViewById(com.hj.ttkp.zs.R.id.duoren_block);
		duorenBlock.setTitle("多人对战模式");
		duorenBlock.setTitleIcon(com.hj.ttkp.zs.R.drawable.fire);
		xuanfeiBlock = (TitleIconTextInCenterContainer) findViewById(com.hj.ttkp.zs.R.id.xuanfei_block);
		xuanfeiBlock.setTitle("炫飞模式");
		xuanfeiBlock.setTitleIcon(com.hj.ttkp.zs.R.drawable.fire);
	}
	
	public void bind(HeroInfo hero)
	{
		HeroInfo.bindIcon(iconView, hero);
		bindBlock(kupaoBlock, hero.kupaoSkill, hero.kupaoList);
		bindBlock(duorenBlock, hero.duorenSkill, hero.duorenList);
		bindBlock(xuanfeiBlock, hero.xuanfeiSkill, hero.xuanfeiList);
	}

	private void bindBlock(TitleIconTextInCenterContainer block, String skill, ArrayList<TextViewGridView.GridItem> list)
	{
		// a mode without attributes hides its whole block
		if(list.size() == 0)
		{
			ResUtil.setGone(block, true);
		}
		else
		{
			AttrGridView attrGrid = new AttrGridView(this.getContext());
			attrGrid.setItems(list, 2);
			// The grid is added before the skill subtitle and text, so attributes appear above the
			// skill.
			block.addView(attrGrid);
			int pad = ResUtil.getDimen(com.hj.ttkp.zs.R.dimen.dp10);
			ResUtil.setMargins(attrGrid, pad, 0, pad, pad);
			// An empty skill string leaves the block holding only its attribute grid.
			if(!StringUtil.isEmpty(skill))
			{
				block.addSubTitle("技能");
				block.addText(skill);
			}
		}
	}

}

/*
 * Builds the attribute tab for one horse: an icon header plus one titled block per game mode, each
 * with a two-column attribute grid and optional bonus and skill texts. The constructor inflates
 * the layout and titles the blocks, and bindHorse fills them from a loaded Horse. Each bindHorse
 * call appends new children to the blocks rather than replacing earlier ones.
 */
package com.jalletia.ttkp.horse;

import android.content.Context;

import com.jalletia.game_about.IconView;
import com.jalletia.grid_view.TextViewGridView;
import com.jalletia.title_container.TitleIconTextInCenterContainer;
import com.jalletia.ttkp.util.AttrGridView;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.R;
import com.jalletia.util.ResUtil;
import com.jalletia.util.StringUtil;

import java.util.ArrayList;

public class HorseInfoView extends MyLinearLayout{
	IconView iconView;
	TitleIconTextInCenterContainer kupaoBlock;
	TitleIconTextInCenterContainer duorenBlock;
	TitleIconTextInCenterContainer xuanfeiBlock;
	String blackFontName = ResUtil.getString(R.string.font_black_3);
	public HorseInfoView(Context context) {
		super(context);
		setContentLayout(com.hj.ttkp.zs.R.layout.hero_info_view);
		
		iconView=(IconView) findViewById(com.hj.ttkp.zs.R.id.icon_view);
		
		kupaoBlock=(TitleIconTextInCenterContainer) findViewById(com.hj.ttkp.zs.R.id.kupao_block);
		kupaoBlock.setTitle("酷跑模式");
		kupaoBlock.setTitleIcon(com.hj.ttkp.zs.R.drawable.fire);
		
		duorenBlock=(TitleIconTextInCenterContainer) findViewById(com.hj.ttkp.zs.R.id.duoren_block);
		duorenBlock.setTitle("多人对战模式");
		duorenBlock.setTitleIcon(com.hj.ttkp.zs.R.drawable.fire);
		
		xuanfeiBlock=(TitleIconTextInCenterContainer) findViewById(com.hj.ttkp.zs.R.id.xuanfei_block);
		xuanfeiBlock.setTitle("炫飞模式");
		xuanfeiBlock.setTitleIcon(com.hj.ttkp.zs.R.drawable.fire);
	}
	public void bindHorse(HorseViewPager.Horse horse)
	{		
		HorseViewPager.Horse.bindIcon(iconView, horse);
		//数据
		ResUtil.setGone(xuanfeiBlock, true);
		
		fillBlock(kupaoBlock, horse.kupaoImprove,horse.kupaoSkill,horse.kupaoList);
		fillBlock(duorenBlock, horse.duorenImprove,horse.duorenSkill,horse.duorenList);
	}
	private void fillBlock(TitleIconTextInCenterContainer block,String improveDesc,String skillDesc,ArrayList<TextViewGridView.GridItem> attrList)
	{
		// A mode with no attribute rows hides its whole block, so its bonus and skill texts are
		// not shown either, even when they are present.
		if(attrList.size()==0)
		{
			ResUtil.setGone(block, true);
			return;
		}
		//属性
		AttrGridView grid=new AttrGridView(getContext());
		// Two columns per row, so for example four attribute items take two rows.
		grid.setItems(attrList,2);
		block.addView(grid);
		int dp10=ResUtil.getDimen(com.hj.ttkp.zs.R.dimen.dp10);
		// Sets a 10dp margin on the left, right and bottom, and none on top.
		ResUtil.setMargins(grid,dp10,0,dp10,dp10);
		//技能
		if(!StringUtil.isEmpty(improveDesc))
		{
			block.addSubTitle("增益效果");
			block.addText(improveDesc);
		}
		if(!StringUtil.isEmpty(skillDesc))
		{
			block.addSubTitle("技能效果");
			block.addText(skillDesc);
		}
	}
}

/*
 * Provides the horse search panel: a text field whose changes rerun a LIKE query on name and
 * name_py, and a three-column result grid. Tapping a result opens the horse pager with every name
 * currently in the grid, starting at the tapped one.
 */
package com.jalletia.ttkp.horse;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.util.ImageText;
import com.jalletia.util.ImageTextGridView;
import com.jalletia.util.MyEditText;
import com.jalletia.util.R;
import com.jalletia.util.ResUtil;
import com.jalletia.viewpager.MyViewPagerActivity;

import java.util.ArrayList;

public class HorseSearchView extends MyEditText.SearchPanel{
	HorseGridView resultGrid=new HorseGridView(getContext());
	public HorseSearchView(Context context) {
		super(context);
		setup("坐骑查找（输入名字或拼音首字母）",resultGrid,new SearchTextListener(HorseSearchView.this));		
	}
	
	public void refresh()
	{
		// Lists every horse, unfiltered, in three columns.
		resultGrid.loadByQuery("select * from horse",3);
	}

	public static class HorseGridView extends ImageTextGridView
	{
		int textColor =
		ResUtil.getColor(R.color.font_zheng_wen);
		int textSize =
		ResUtil.getDimen(com.hj.ttkp.zs.R.dimen.sp14);
		
		int imageWidth =
		ResUtil.getDimen(com.hj.ttkp.zs.R.dimen.dp70);
		
		int imageHeight =
		ResUtil.getDimen(com.hj.ttkp.zs.R.dimen.dp45);
		
		public HorseGridView(Context context) {
			super(context);
			setSpacing(ResUtil.getDimen(com.hj.ttkp.zs.R.dimen.dp10));
		}
		public void search(String term)
		{
			//转义双引号，保持SQL字符串完整
			String escaped=term==null?null:term.replace("\"","\"\"");
			// In the format, %% becomes a literal %, so the term ab produces name like "%ab%" or
			// name_py like "%ab%". A null term is formatted as the text null.
			loadByQuery(String.format("select * from horse where name like \"%%%s%%\" or name_py like \"%%%s%%\"",escaped,escaped),3);
		}
		public void loadByQuery(String query,int columns)
		{
			super.load(query,columns,new HorseItemFactory(this));
		}
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			// Names are gathered in grid order so that position indexes the same horse in the list
			// handed to the pager.
			ArrayList<String> names=new ArrayList<String>();
			for(ImageText.Item item:(ArrayList<ImageText.Item>)(ArrayList)getItems())
			{
				names.add(item.name);
			}
			MyViewPagerActivity.PageArgs arg = new MyViewPagerActivity.PageArgs(names, position);
			HorseViewPagerActivity.start(getContext(), HorseViewPagerActivity.class, arg);
		}
		@Override
		public void styleItem(ImageText item) {
			// imageWidth is used for both sides, which gives a square icon.
			item.setIconSize(imageWidth, imageWidth);
			item.setIconBackgroundColor(ResUtil.getColor(com.hj.ttkp.zs.R.color.transparent));
			item.setLabelColor(textColor);
			item.setLabelSize(textSize);
		}
	}
}

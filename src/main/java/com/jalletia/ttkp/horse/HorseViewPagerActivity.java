/*
 * Builds the horse pager from the name list in the launch arguments. It reads all matching horse
 * rows in one query while the database is open, then hands the resulting Horse list and the start
 * position to the pager.
 */
package com.jalletia.ttkp.horse;

import android.support.v4.app.FragmentManager;

import com.jalletia.util.MyDBManager;
import com.jalletia.viewpager.MyPageViewPager;
import com.jalletia.viewpager.MyViewPagerActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class HorseViewPagerActivity extends MyViewPagerActivity{
	@Override
	public MyPageViewPager createPager(
			FragmentManager fragmentManager,
			ArrayList<? extends Serializable> data,int position) {
		ArrayList<String> horseNameList = toStringList(data);
		//获取数据
		MyDBManager.open();
		ArrayList<HorseViewPager.Horse> horseList = new ArrayList<HorseViewPager.Horse>();
		{			
			MyDBManager.query(String.format("select * from horse where name in (%s)", MyDBManager.joinQuoted(horseNameList)), new HorseListCallback(this, horseList));
		}
		MyDBManager.close();
		//ViewPager
		HorseViewPager pager=new HorseViewPager(this);
		pager.setPages(getSupportFragmentManager(),horseList,position);
		return pager;
	}
}

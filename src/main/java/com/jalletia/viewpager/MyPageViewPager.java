package com.jalletia.viewpager;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.PagerTitleStrip;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The swipeable pager of a data screen: one page per item, built by createPageView
 * when the pager first needs it, with each item's getPageTitle shown in a title strip on top.
 */
public abstract class MyPageViewPager extends ViewPager {
	public MyPageViewPager(Context context) {
		super(context);
		// a ViewPager keeps its state under its id
		setId(View.generateViewId());
		PagerTitleStrip strip = new PagerTitleStrip(context);
		ViewPager.LayoutParams params = new ViewPager.LayoutParams();
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.TOP;
		addView(strip, params);
	}

	public abstract View createPageView(Object item);

	public abstract String getPageTitle(Object item);

	/**
	 * Shows one page per item, starting on position. The pages are plain views, so the fragment
	 * manager the callers hand in is not needed.
	 */
	public void setPages(FragmentManager fm, ArrayList<?> items, int position) {
		setAdapter(new PageAdapter(items));
		setCurrentItem(position);
	}

	class PageAdapter extends PagerAdapter {
		final ArrayList<?> items;

		PageAdapter(ArrayList<?> items) {
			this.items = items;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View page = createPageView(items.get(position));
			container.addView(page);
			return page;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object page) {
			container.removeView((View) page);
		}

		@Override
		public boolean isViewFromObject(View view, Object page) {
			return view == page;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return MyPageViewPager.this.getPageTitle(items.get(position));
		}
	}
}

/*
 * Builds the attribute tab of one hero's page in HeroViewPager by binding the stored HeroInfo into
 * a fresh HeroInfoView that uses the pager's context.
 */
package com.jalletia.ttkp.hero;

import android.view.View;

import com.jalletia.ttkp.hero.HeroViewPager.HeroInfo;
import com.jalletia.util.TabPanel;

class HeroAttrPageProvider implements TabPanel.TabContentFactory
{
	private final HeroInfo hero;
	final HeroViewPager pager;
	HeroAttrPageProvider(HeroViewPager pager, HeroInfo hero)
	{
		this.pager = pager;
		this.hero = hero;
	}
	@Override
	public View getView()
	{
		HeroInfoView infoView = new HeroInfoView(pager.getContext());
		infoView.bind(hero);
		return infoView;
	}
}

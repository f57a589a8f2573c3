/*
 * Builds the attribute tab for a horse page. Each getView call creates a new HorseInfoView in the
 * pager's context and binds the stored horse to it.
 */
package com.jalletia.ttkp.horse;

import android.view.View;

import com.jalletia.util.TabPanel;

class InfoTabFactory implements TabPanel.TabContentFactory {
	final HorseViewPager pager;
	private final HorseViewPager.Horse horse;
	
	InfoTabFactory(HorseViewPager pager, HorseViewPager.Horse horse) {
		this.pager=pager;
		this.horse=horse;
	}

	@Override
	public View getView() {
		HorseInfoView result = new HorseInfoView(pager.getContext());
		result.bindHorse(horse);
		return result;
	}
}

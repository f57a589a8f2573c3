/*
 * Builds the content of a pet's attribute tab: a new PetInfoView, created in the pager's context
 * and filled from the pet record given at construction.
 */
package com.jalletia.ttkp.pet;

import android.view.View;

import com.jalletia.util.TabPanel;

class PetAttrPageFactory implements TabPanel.TabContentFactory {
	final PetViewPager pager;
	private final PetViewPager.PetInfo info;

	PetAttrPageFactory(PetViewPager pager,
			PetViewPager.PetInfo info) {
		this.pager = pager;
		this.info = info;
	}

	@Override
	public View getView() {
		PetInfoView attr_view = new PetInfoView(pager.getContext());
		attr_view.bind(info);
		
		return attr_view;
	}
}

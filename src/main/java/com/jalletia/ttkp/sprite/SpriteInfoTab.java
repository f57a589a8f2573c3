package com.jalletia.ttkp.sprite;

import android.view.View;

import com.jalletia.util.TabPanel;

/*package-private*/class SpriteInfoTab implements TabPanel.TabContentFactory {
    final SpriteViewPager pager;

    SpriteInfoTab(SpriteViewPager pager, SpriteViewPager.SpriteData spriteData) {
        this.pager = pager;
        this.spriteData = spriteData;
    }

    /**
     * Create a view to display the tab contents when it is selected.
     *
     * @return A view to be displayed.
     */
    @Override
    public View getView() {
        // A new SpriteInfoView is built on every call and bound to the data captured at
        // construction.
        SpriteInfoView view = new SpriteInfoView(pager.getContext());
        view.bind(spriteData);
        return view;
    }

    private final SpriteViewPager.SpriteData spriteData;
}

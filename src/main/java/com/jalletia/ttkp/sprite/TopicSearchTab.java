package com.jalletia.ttkp.sprite;

import android.view.View;

import com.hj.ttkp.zs.R;
import com.jalletia.topic.website.YXBTopicSearchActivity;
import com.jalletia.util.ResUtil;
import com.jalletia.util.TabPanel;

/*package-private*/class TopicSearchTab implements TabPanel.TabContentFactory {
    final SpriteViewPager pager;

    TopicSearchTab(SpriteViewPager pager, SpriteViewPager.SpriteData spriteData) {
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
        // The search runs on the sprite name. The game name comes from the game_name resource and
        // is set before the search call.
        YXBTopicSearchActivity.TopicSearchView view = new YXBTopicSearchActivity.TopicSearchView(pager.getContext());
        view.setGameName(ResUtil.getString(R.string.game_name));
        view.search(spriteData.name);
        return view;
    }

    private final SpriteViewPager.SpriteData spriteData;
}

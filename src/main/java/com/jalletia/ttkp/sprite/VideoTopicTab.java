package com.jalletia.ttkp.sprite;

import android.view.View;

import com.hj.ttkp.zs.R;
import com.jalletia.util.ResUtil;
import com.jalletia.util.TabPanel;
import com.jalletia.video_topic.SKVideoTopicListActivity;

/*package-private*/class VideoTopicTab implements TabPanel.TabContentFactory {
    final SpriteViewPager pager;

    VideoTopicTab(SpriteViewPager pager, SpriteViewPager.SpriteData spriteData) {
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
        SKVideoTopicListActivity.VideoListView view = new SKVideoTopicListActivity.VideoListView(pager.getContext());
        view.loadUrl(SKVideoTopicListActivity.VideoListView.searchUrl(ResUtil.getString(R.string.game_name) + "　" + spriteData.name));
        return view;
    }

    private final SpriteViewPager.SpriteData spriteData;
}

/*
 * Pages through sprites, one SpriteData per page. Each page is a tab panel with an attributes tab,
 * a guide search tab and a video tab. An item header built from the sprite's name and resource key
 * sits under them. SpriteData holds one row of the sprite table, and it also offers a single-row
 * lookup by name and the icon binding that SpriteInfoView uses.
 */
package com.jalletia.ttkp.sprite;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import com.hj.ttkp.zs.R;
import com.jalletia.chat.ItemSpec;
import com.jalletia.game_about.IconView;
import com.jalletia.ttkp.util.TopicTabs;
import com.jalletia.umeng.ItemViewBuilder;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.TabPanel;
import com.jalletia.viewpager.MyPageViewPager;

public class SpriteViewPager extends MyPageViewPager {
    public SpriteViewPager(Context context) {
        super(context);
    }

    @Override
    public View createPageView(Object item) {
        final SpriteData spriteData = (SpriteData) item;

        TabPanel.TabPanelBuilder builder = new TabPanel.TabPanelBuilder();
        // Each tab factory keeps this pager, for its context, and the same spriteData. Only the
        // video tab is added with the first argument set to true.
        builder.addTab(false, "属性", new SpriteInfoTab(this, spriteData));
        builder.addTab(false, "攻略", new TopicSearchTab(this, spriteData));
        builder.addTab(true, "视频", new VideoTopicTab(this, spriteData));
        TabPanel tabPanel = new TabPanel(getContext(), false);
        tabPanel.setTabs(builder);

        // The header is keyed by getResourceKey, so a sprite named Alpha yields the key
        // sprite_Alpha.
        ItemSpec.ItemSpecBuilder itemSpec = new ItemSpec.ItemSpecBuilder(spriteData.name, spriteData.getResourceKey());
        ItemViewBuilder itemViewBuilder = new ItemViewBuilder(getContext(), itemSpec);
        // The item header is added after the tabs. Its width matches the parent and its height
        // is the builder's fixed height.
        tabPanel.addView(itemViewBuilder.build(false), ViewGroup.LayoutParams.MATCH_PARENT, ItemViewBuilder.HEIGHT);

        return tabPanel;
    }

    @Override
    public String getPageTitle(Object item) {
        return ((SpriteData) item).name;
    }

    static public class SpriteData {
        int iconId;
        String name;
        String useEffect; //登场效果
        String unuseEffect; //不登场效果
        String obtainWay;
        String level1Chance;
        String levelMaxChance;

        /**
         * The key is built by string concatenation, so a null name gives sprite_null.
         */
        String getResourceKey() {
            return "sprite_" + name;
        }

        /**
         * Each field maps one column. obtainWay is read from the column named get.
         */
        public void readCursor(Cursor cursor) {
            iconId = MyDBManager.getInt(cursor, "icon");
            name = MyDBManager.getString(cursor, "name");
            useEffect = MyDBManager.getString(cursor, "use_effect");
            unuseEffect = MyDBManager.getString(cursor, "unuse_effect");
            obtainWay = MyDBManager.getString(cursor, "get");
            level1Chance = MyDBManager.getString(cursor, "level_1_chance");
            levelMaxChance = MyDBManager.getString(cursor, "level_max_chance");
        }

        /**
         * The name is passed through MyDBManager.quote into the where clause. If no row matches, a
         * SpriteData is still returned, with iconId 0 and null strings.
         */
        public static SpriteData queryByName(String name) {
            SpriteData spriteData = new SpriteData();
            String sql = String.format("select * from sprite where name = %s", MyDBManager.quote(name));
            MyDBManager.query(sql, new SpriteLoadCallback(spriteData));
            return spriteData;
        }

        /**
         * The icon view gets the sprite's icon id, a round white background, and one labelled
         * extra item built by TopicTabs.createIconItem from obtainWay.
         */
        public static void bindIcon(IconView iconView, SpriteData spriteData) {
            iconView.setData(spriteData.iconId, R.drawable.round_btn_white, TopicTabs.createIconItem("获取方式", spriteData.obtainWay));
        }
    }
}

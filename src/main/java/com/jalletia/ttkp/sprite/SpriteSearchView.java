/*
 * Provides a sprite search panel: a text box over a grid of sprite icons and names read from the
 * sprite table. reload lists every sprite, and each search from SpriteSearchListener reaches
 * searchByName, which matches on the name or name_py column. Both paths go through loadQuery, so
 * the grid uses SpriteItemMapper with three columns. Tapping a cell opens SpriteViewPagerActivity
 * with the names of all items currently shown and the tapped position.
 */
package com.jalletia.ttkp.sprite;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.hj.ttkp.zs.R;
import com.jalletia.util.ImageText;
import com.jalletia.util.ImageTextGridView;
import com.jalletia.util.MyEditText;
import com.jalletia.util.ResUtil;
import com.jalletia.viewpager.MyViewPagerActivity;

import java.util.ArrayList;

public class SpriteSearchView extends MyEditText.SearchPanel {
    /**
     * Field initializers run after super(context) and before the rest of the constructor, so the
     * grid already exists when setup receives it.
     */
    SpriteSearchGridView gridView = new SpriteSearchGridView(getContext());

    public SpriteSearchView(Context context) {
        super(context);

        setup("精灵查找（输入名字或拼音首字母）", gridView,
                new SpriteSearchListener(this));
    }

    public void reload() {
        String sql = "select * from sprite";
        gridView.loadQuery(sql, 3);
    }

    public static class SpriteSearchGridView extends ImageTextGridView {
        int textColor = ResUtil.getColor(R.color.font_zheng_wen2);
        int nameTextSize = ResUtil.getDimen(R.dimen.sp14);
        int iconSize = ResUtil.getDimen(R.dimen.dp70);
        int itemHeight = ResUtil.getDimen(R.dimen.dp45);

        public SpriteSearchGridView(Context context) {
            super(context);
            setSpacing(ResUtil.getDimen(R.dimen.dp10));
        }

        public void searchByName(String text) {
            // Double quotes are doubled so the input stays inside the SQL string literal
            if (text != null) {
                text = text.replace("\"", "\"\"");
            }
            // In the format, %% yields a literal %, which is the SQL wildcard. For input ab the
            // query becomes: where name like "%ab%" or name_py like "%ab%".
            String sql = String.format("select * from sprite where name like \"%%%s%%\" or name_py like \"%%%s%%\"", text, text);
            loadQuery(sql, 3);
        }

        public void loadQuery(String sql, int columnNum) {
            super.load(sql, columnNum, new SpriteItemMapper(this));
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Every item's name is collected in grid order, so the position of the tapped cell
            // still points at the same sprite in the pager's list, and the pager can move through
            // all current results.
            ArrayList names = new ArrayList();
            for (ImageText.Item imageTextItem : (ArrayList<ImageText.Item>) (ArrayList) getItems()) {
                names.add(imageTextItem.name);
            }
            MyViewPagerActivity.PageArgs options = new MyViewPagerActivity.PageArgs(names, position);
            SpriteViewPagerActivity.start(getContext(), SpriteViewPagerActivity.class, options);
        }

        @Override
        public void styleItem(ImageText imageText) {
            imageText.setBackgroundResource(R.drawable.white_border_gray);
            imageText.setIconSize(iconSize, iconSize);
            imageText.setIconBackgroundColor(ResUtil.getColor(R.color.transparent));
            imageText.setLabelColor(textColor);
            imageText.setLabelSize(nameTextSize);
        }
    }
}

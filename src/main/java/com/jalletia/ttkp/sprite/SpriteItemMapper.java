/*
 * Turns each row of a sprite query's cursor into an ImageText.Item that holds the row's icon id
 * and name, for the search grid that creates this mapper in loadQuery.
 */
package com.jalletia.ttkp.sprite;

import android.database.Cursor;

import com.jalletia.util.ImageText;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyGridView;

/*package-private*/class SpriteItemMapper implements MyGridView.CursorMapper {
    final SpriteSearchView.SpriteSearchGridView owner;

    SpriteItemMapper(SpriteSearchView.SpriteSearchGridView owner) {
        this.owner = owner;
    }

    /**
     * A new item is made for every row. Only the icon and name columns are read, so the other
     * columns of the select * query are ignored here.
     */
    @Override
    public Object mapCursor(Cursor c) {
        ImageText.Item item = new ImageText.Item();
        item.iconId = MyDBManager.getInt(c, "icon");
        item.name = MyDBManager.getString(c, "name");
        return item;
    }
}

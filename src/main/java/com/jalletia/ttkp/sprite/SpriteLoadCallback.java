/*
 * Fills one existing SpriteData from each query row. With several rows the last row's values win,
 * and with no rows the object keeps its default fields.
 */
package com.jalletia.ttkp.sprite;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;

/*package-private*/class SpriteLoadCallback implements MyDBManager.RowCallback {
    private final SpriteViewPager.SpriteData spriteData;

    SpriteLoadCallback(SpriteViewPager.SpriteData spriteData) {
        this.spriteData = spriteData;
    }

    @Override
    public void onRow(Cursor cursor) {
        spriteData.readCursor(cursor);
    }
}

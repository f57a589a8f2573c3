/*
 * Collects every row of a sprite query into a list supplied by the caller. For each row it builds
 * a SpriteData, fills it from the cursor and appends it, so the list ends up in cursor order.
 */
package com.jalletia.ttkp.sprite;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;

import java.util.ArrayList;

/*package-private*/class SpriteListCallback implements MyDBManager.RowCallback {
    final SpriteViewPagerActivity activity;

    SpriteListCallback(SpriteViewPagerActivity activity, ArrayList<SpriteViewPager.SpriteData> results) {
        this.activity = activity;
        this.results = results;
    }

    /**
     * The list is shared with the creator, which reads it once MyDBManager.query has returned.
     */
    @Override
    public void onRow(Cursor cursor) {
        SpriteViewPager.SpriteData spriteData = new SpriteViewPager.SpriteData();
        spriteData.readCursor(cursor);
        results.add(spriteData);
    }

    private final ArrayList<SpriteViewPager.SpriteData> results;
}

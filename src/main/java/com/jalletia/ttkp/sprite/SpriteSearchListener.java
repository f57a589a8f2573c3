/*
 * Passes text from the search box to the owning panel's grid, which runs a name search and reloads
 * its cells.
 */
package com.jalletia.ttkp.sprite;

import com.jalletia.util.MyEditText;

/*package-private*/class SpriteSearchListener implements MyEditText.OnSearchListener {
    final SpriteSearchView owner;

    SpriteSearchListener(SpriteSearchView owner) {
        this.owner = owner;
    }

    @Override
    public void onSearch(String text) {
        owner.gridView.searchByName(text);
    }
}

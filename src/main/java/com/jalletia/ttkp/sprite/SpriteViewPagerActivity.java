/*
 * Opens a pager over the sprites whose names arrive in the page arguments. createPager converts
 * the list to strings, loads the matching rows between MyDBManager.open and close, and hands the
 * rows and the start position to a new SpriteViewPager.
 */
package com.jalletia.ttkp.sprite;

import android.support.v4.app.FragmentManager;

import com.jalletia.util.MyDBManager;
import com.jalletia.viewpager.MyPageViewPager;
import com.jalletia.viewpager.MyViewPagerActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class SpriteViewPagerActivity extends MyViewPagerActivity {
    @Override
    public MyPageViewPager createPager(FragmentManager fragmentManager, ArrayList<? extends Serializable> resultList, int startPosition) {
        ArrayList<String> spriteNames = toStringList(resultList);
        MyDBManager.open();
        ArrayList results = new ArrayList();
        String condition = MyDBManager.joinQuoted(spriteNames);
        // The in query has no order by, so the pages follow the order the database returns. A name
        // with no matching row gets no page.
        String sql = String.format("select * from sprite where name in (%s)", condition);
        MyDBManager.query(sql, new SpriteListCallback(this, results));
        MyDBManager.close();
        SpriteViewPager viewPager = new SpriteViewPager(this);
        viewPager.setPages(getSupportFragmentManager(), results, startPosition);
        return viewPager;
    }
}

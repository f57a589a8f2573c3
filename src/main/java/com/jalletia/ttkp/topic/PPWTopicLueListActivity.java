/*
 * Opens a list of articles: the url extra is read with this app's resource key and loaded into a
 * PPWTopicListView that fills the screen.
 */
package com.jalletia.ttkp.topic;

import android.os.Bundle;

import com.hj.ttkp.zs.R;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.ResUtil;

public class PPWTopicLueListActivity extends MyPageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        // If the extra is absent, getString returns null and that null is passed to loadUrl.
        String url = extras.getString(ResUtil.getString(R.string.url));

        PPWTopicListView listView = new PPWTopicListView(this);
        listView.loadUrl(url);

        setContentView(listView);
    }
}

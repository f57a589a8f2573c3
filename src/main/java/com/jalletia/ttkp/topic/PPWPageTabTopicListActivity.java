package com.jalletia.ttkp.topic;

import android.os.Bundle;

import com.jalletia.activity.MyPageTabActivity;
import com.jalletia.util.R;
import com.jalletia.util.ResUtil;

public class PPWPageTabTopicListActivity extends MyPageTabActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        // The name extra is read with the com.jalletia.util R key and turned into a search address.
        String petName = extras.getString(ResUtil.getString(R.string.name));
        String url = PPWTopicListView.buildSearchUrl(petName);

        PPWTopicListView listView = new PPWTopicListView(this);
        listView.loadUrl(url);
        setContentView(listView);
    }
}

/*
 * Provides a search screen for articles. The activity passes its url extra to
 * PPWTopicSearchView.search, which builds a search address with PPWTopicListView.buildSearchUrl
 * and loads it into the list below the text box.
 */
package com.jalletia.ttkp.topic;

import android.content.Context;
import android.os.Bundle;

import com.hj.ttkp.zs.R;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.MyEditText;
import com.jalletia.util.ResUtil;

public class PPWTopicSearchActivity extends MyPageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        String url = extras.getString(ResUtil.getString(R.string.url));

        PPWTopicSearchView searchView = new PPWTopicSearchView(this);
        searchView.search(url);

        setContentView(searchView);
    }

    public static class PPWTopicSearchView extends MyEditText.SearchPanel {
        PPWTopicListView listView;

        public PPWTopicSearchView(Context context) {
            super(context);
            // The search listener is attached before the list view exists. setup then places the
            // list under the text box.
            setOnSearchListener(new PPWSearchTextListener(this));

            listView = new PPWTopicListView(getContext());
            setup("请输入搜索关键字", listView);
        }

        /**
         * The argument is converted by buildSearchUrl before loading, so the list always receives
         * a built search address.
         */
        public void search(String url) {
            url = PPWTopicListView.buildSearchUrl(url);
            listView.loadUrl(url);
        }
    }
}

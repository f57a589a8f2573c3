/*
 * Lists articles from a site's main list one page at a time and opens each one in
 * MFTopicContentActivity. The activity reads a url extra and passes it to MFTopicListView.
 * loadPage uses the given url only on page 0. Later calls fetch the next-page link saved by the
 * call before, so pages must load in order. Each li of the ul.ty-mainList list becomes a TopicItem
 * through parseItem.
 */
package com.jalletia.ttkp.topic;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.hj.ttkp.zs.R;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.topic.TopicListView;
import com.jalletia.util.HtmlParser;
import com.jalletia.util.ResUtil;

import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MFTopicListActivity extends MyPageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getStringExtra returns null when the intent has no such extra.
        String url = getIntent().getStringExtra(ResUtil.getString(R.string.url));
        MFTopicListView view = new MFTopicListView(this);
        view.loadUrl(url);
        setContentView(view);
    }

    public static class MFTopicListView extends TopicListView {
        public static final String BASE_URL = "http://www.mofang.com/ttkp";
        String nextUrl;

        public MFTopicListView(Context context) {
            super(context);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            TopicListView.TopicItem item = (TopicListView.TopicItem) getItemData(position);

            // The title goes into the bundle built by the content activity, and the link is added
            // under the same url key read above.
            Bundle bundle = MFTopicContentActivity.createBundle(item.title);
            bundle.putString(ResUtil.getString(R.string.url), item.url);
            ResUtil.startActivity(getContext(), MFTopicContentActivity.class, bundle);
        }

        @Override
        public Object loadPage(String url, int pageNum) {
            // nextUrl is reset only on the first page, so the url argument is ignored afterwards.
            if (pageNum == 0) {
                nextUrl = url;
            }

            Document html = new HtmlParser(nextUrl, true).parse();
            // If no ul.ty-mainList exists, first() returns null and the select throws, which fails
            // this page load.
            Elements items = html
                    .select("ul.ty-mainList")
                    .first().select("li");

            int count = items.size();
            ArrayList<TopicListView.TopicItem> results = new ArrayList<TopicListView.TopicItem>();
            for (int i = 0; i < count; i++) {
                results.add(parseItem(items.get(i)));
            }

            Element tag = html.select("a:contains(下一页)").first();
            // The href is kept raw. Without a next link, setNoMorePages ends paging.
            if (tag != null && tag.hasAttr("href")) {
                nextUrl = tag.attr("href");
            } else {
                setNoMorePages();
            }
            return results;
        }

        TopicListView.TopicItem parseItem(Element node) {
            TopicListView.TopicItem item = new TopicListView.TopicItem();
            Element tag = node.select("h2 > a").first();
            item.url = tag.attr("href");
            item.title = tag.text();
            item.imageUrl = node.select("img").first().attr("src");
            item.summary = node.select("p").get(0).text();
            try {
                Elements spans = node.select("span");
                item.info = String.format("%s　%s", spans.get(0).text(), spans.get(1).text());
            } catch (Exception e) {
            }
            return item;
        }
    }
}

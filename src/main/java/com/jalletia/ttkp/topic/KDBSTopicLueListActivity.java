/*
 * Lists articles from a site's topic pages one page at a time and opens each one in
 * KDBSTopicDetailActivity. The activity reads a url extra and hands it to KDBSTopicListView. On
 * page 0, loadPage starts from the given url. Each later call fetches the next-page link stored by
 * the call before it, so pages must load in order. Every div.item inside the main block becomes a
 * TopicItem through parseItem.
 */
package com.jalletia.ttkp.topic;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.hj.ttkp.zs.R;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.topic.TopicListView;
import com.jalletia.util.HtmlParser;
import com.jalletia.util.ResUtil;

import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class KDBSTopicLueListActivity extends MyPageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        String url = extras.getString(ResUtil.getString(R.string.url));

        KDBSTopicListView listView = new KDBSTopicListView(this);
        listView.loadUrl(url);

        setContentView(listView);
    }

    public static class KDBSTopicListView extends TopicListView {
        public static final String BASE_URL = "http://www.ptbus.com/tiantiankupao";
        String nextUrl;

        public KDBSTopicListView(Context context) {
            super(context);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            TopicListView.TopicItem item = (TopicListView.TopicItem) getItemData(position);

            // The title goes into the bundle built by the detail activity, and the item's link is
            // added under the same url key that this activity reads.
            Bundle bundle = KDBSTopicDetailActivity.createBundle(item.title);
            bundle.putString(ResUtil.getString(R.string.url), item.url);
            ResUtil.startActivity(getContext(), KDBSTopicDetailActivity.class, bundle);
        }

        @Override
        public Object loadPage(String url, int pageNum) {
            // nextUrl is reset only here, so the url argument has no effect after the first page.
            if (pageNum == 0) {
                nextUrl = url;
            }

            Document html = new HtmlParser(nextUrl).parse();
            // If the page has no topic_common_main_v2 block, first() returns null and the chained
            // select throws, so the page load fails with an exception.
            Elements items = html
                    .select("div[id=topic_common_main_v2]")
                    .first().select("div.item");

            int count = items.size();
            ArrayList<TopicListView.TopicItem> results = new ArrayList<TopicListView.TopicItem>();
            for (int i = 0; i < count; i++) {
                results.add(parseItem(items.get(i)));
            }

            Element tag = html.select("a:contains(下一页)").first();
            // attr returns the raw href, so a relative link is stored as it is. With no link,
            // setNoMorePages ends paging.
            if (tag != null && tag.hasAttr("href")) {
                nextUrl = tag.attr("href");
            } else {
                setNoMorePages();
            }
            return results;
        }

        /**
         * Each item needs an h2 link, an img, a p and a p.info. If any of them is missing, the
         * code throws and the whole page fails. The summary comes from the first p and the info
         * line from the first p with class info.
         */
        TopicListView.TopicItem parseItem(Element node) {
            TopicListView.TopicItem item = new TopicListView.TopicItem();
            Element tag = node.select("h2 > a").first();
            item.url = tag.attr("href");
            item.title = tag.text();
            item.imageUrl = node.select("img").first().attr("src");
            item.summary = node.select("p").first().text();
            tag = node.select("p.info").first();
            item.info = normalizeInfo(tag.text());
            return item;
        }

        public static String normalizeInfo(String info) {
            try {
                String[] arr = info.split("　");
                info = String.format("%s　　%s", arr[0], arr[1]);
            } catch (Exception e) {
            }
            return info;
        }

        /**
         * For example, tagUrl(12) gives BASE_URL followed by /tag_12.
         */
        public static String tagUrl(int tagId) {
            return String.format("%s/tag_%d", BASE_URL, tagId);
        }
    }

    class TopicItemViews {
        ImageView imageView;
        TextView titleView;
        TextView subtitleView;
        TextView dateView;
    }

    class TopicItem {
        String title;
        String subtitle;
        String date;
        String url;
        String imageUrl;
    }
}

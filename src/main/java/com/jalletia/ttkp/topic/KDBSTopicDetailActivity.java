/*
 * Shows one article. convertUrl resolves the link, and parseContent cuts the main block out of the
 * page HTML. From that block it takes the info line and the body. It then strips tables from the
 * body and passes the result to truncateAt with a fixed marker phrase.
 */
package com.jalletia.ttkp.topic;

import android.os.Bundle;

import com.jalletia.topic.TopicContentActivity;
import com.jalletia.topic.TopicPage;
import com.jalletia.util.HtmlParser;

import org.jsoup.nodes.Element;

public class KDBSTopicDetailActivity extends TopicContentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHandler(new KDBSDetailUrlFilter(this));
    }

    @Override
    public String convertUrl(String url) {
        return resolveUrl(url);
    }

    @Override
    public TopicPage.Content parseContent(String html, int page) throws Exception {
        TopicPage.Content topic = new TopicPage.Content();

        Element content = new HtmlParser(html).parse().select("div[id=topic_common_main_v2]").first();
        // If the info block is missing, the exception is caught and topic.info stays unset, so the
        // body still loads.
        try {
            Element info = content.select("div.info").first();
            topic.info = KDBSTopicLueListActivity.KDBSTopicListView.normalizeInfo(info.text());
        } catch (Exception e) {
        }

        topic.title = getTopicTitle();

        // A missing main block or body block makes this select throw, and the exception leaves
        // parseContent.
        Element body = content.select("div.body").first();
        body.select("table").remove();
        topic.html = body.html();
        topic.html = truncateAt(topic.html, "以上就是");
        return topic;
    }
}

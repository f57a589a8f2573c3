/*
 * Shows one article from another site; the url is used as given. parseContent reads the title and
 * the time line from the title block, then keeps the article body after removing the elements
 * whose own text holds a fixed marker phrase.
 */
package com.jalletia.ttkp.topic;

import android.os.Bundle;

import com.jalletia.topic.TopicContentActivity;
import com.jalletia.topic.TopicPage;
import com.jalletia.util.HtmlParser;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MFTopicContentActivity extends TopicContentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHandler(new MFTopicUrlHandler(this));
    }

    @Override
    public String convertUrl(String url) {
        return url;
    }

    @Override
    public TopicPage.Content parseContent(String html, int page) throws Exception {
        TopicPage.Content topic = new TopicPage.Content();

        Document document = new HtmlParser(html, true).parse();

        Element titleEl = document.select("div.publicTitle").first();
        // Any failure here, even a missing time span after the h1 was already read, replaces the
        // title with getTopicTitle, and info may stay unset.
        try {
            topic.title = titleEl.select("h1").first().text();
            topic.info = titleEl.select("span:contains(时间)").first().text();
        } catch (Exception e) {
            topic.title = getTopicTitle();
        }

        // If there is no article-conts block, content is null and the next select throws out of
        // parseContent.
        Element content = document.select("div.article-conts").first();
        // :containsOwn matches only the element whose own text holds the marker, so the wrappers
        // around it, and the article body they hold, stay.
        Elements markers = content.select(":containsOwn(礼包福利群)");
        if (markers != null) {
            markers.remove();
        }
        topic.html = content.html();
        return topic;
    }
}

/*
 * Shows one article. The url is used as given. parseContent takes the title and time line from
 * div.main, and the body from div.result after its p.back paragraphs are removed.
 */
package com.jalletia.ttkp.topic;

import android.os.Bundle;

import com.jalletia.topic.TopicContentActivity;
import com.jalletia.topic.TopicPage;
import com.jalletia.util.HtmlParser;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class PPWTopicContentActivity extends TopicContentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHandler(new PPWTopicUrlHandler(this));
    }

    @Override
    public String convertUrl(String url) {
        return url;
    }

    @Override
    public TopicPage.Content parseContent(String html, int page) throws Exception {
        TopicPage.Content topic = new TopicPage.Content();

        Document document = new HtmlParser(html, true).parse();

        Element main = document.select("div.main").first();
        // Any failure in this block, even after the h1 was read, sets the title from getTopicTitle
        // instead, and info may stay unset.
        try {
            topic.title = main.select("h1").first().text();
            topic.info = main.select("span:contains(时间)").first().text();
        } catch (Exception e) {
            topic.title = getTopicTitle();
        }

        // A missing div.result leaves content null, so the next line throws out of parseContent.
        Element content = document.select("div.result").first();
        content.select("p.back").remove();
        topic.html = content.html();
        return topic;
    }
}

package com.jalletia.util;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Shows an article's html as styled text. A tapped link goes to the UrlHandler; when there is none
 * or it returns false, the link opens as an ordinary link (the browser).
 */
public class MyWebView extends TextView {
	public interface UrlHandler {
		/** Returns true when the link is dealt with (opened in place or kept). */
		boolean handleUrl(String url);
	}

	UrlHandler handler;

	public MyWebView(Context context) {
		super(context);
		setMovementMethod(LinkMovementMethod.getInstance());
		setTextIsSelectable(false);
	}

	public void setUrlHandler(UrlHandler handler) {
		this.handler = handler;
	}

	public void setHtml(String html) {
		SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html == null ? "" : html));
		for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
			int start = text.getSpanStart(span);
			int end = text.getSpanEnd(span);
			text.removeSpan(span);
			text.setSpan(new LinkSpan(span.getURL()), start, end, 0);
		}
		setText(text);
	}

	class LinkSpan extends URLSpan {
		LinkSpan(String url) {
			super(url);
		}

		@Override
		public void onClick(View widget) {
			if (handler == null || !handler.handleUrl(getURL()))
				super.onClick(widget);
		}
	}
}

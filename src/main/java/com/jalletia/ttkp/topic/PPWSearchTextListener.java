/*
 * Forwards each search submitted from an edit text straight to the owning search view's search
 * method, passing the text unchanged.
 */
package com.jalletia.ttkp.topic;

import com.jalletia.util.MyEditText;

class PPWSearchTextListener implements MyEditText.OnSearchListener {
	final PPWTopicSearchActivity.PPWTopicSearchView owner;
	
	PPWSearchTextListener(PPWTopicSearchActivity.PPWTopicSearchView owner) {
		this.owner = owner;
	}

	@Override
	public void onSearch(String text) {
		owner.search(text);
	}
}

/*
 * Forwards each text change from the search field to the result grid, which reruns its filtered
 * query.
 */
package com.jalletia.ttkp.horse;

import com.jalletia.util.MyEditText;

class SearchTextListener implements MyEditText.TextListener
{
	final HorseSearchView owner;
	SearchTextListener(HorseSearchView owner) {
		this.owner = owner;
	}
	@Override
	public void onTextChanged(String text) {
		owner.resultGrid.search(text);
	}
}

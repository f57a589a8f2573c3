/*
 * Forwards each change in the search box text to the owning view's grid, which reruns the name
 * search.
 */
package com.jalletia.ttkp.pet;

import com.jalletia.util.MyEditText;

class SearchTextListener implements MyEditText.TextListener {
	final PetSearchView owner;

	SearchTextListener(PetSearchView owner) {
		this.owner = owner;
	}

	@Override
	public void onTextChanged(String text) {
		owner.grid.search(text);
	}
}

/*
 * Reruns the hero search in the owner's grid each time the search text changes, passing the
 * keyword on unchanged.
 */
package com.jalletia.ttkp.hero;

import com.jalletia.util.MyEditText;

class HeroSearchTextListener implements MyEditText.TextListener
{
	final HeroSearchView owner;
	HeroSearchTextListener(HeroSearchView owner)
	{
		this.owner = owner;
	}
	@Override
	public void onTextChanged(String keyword)
	{
		owner.gridView.search(keyword);
	}
}

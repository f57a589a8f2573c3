/*
 * Icon view that puts the hero background drawable behind itself when it is inflated from layout
 * attributes.
 */
package com.jalletia.ttkp.util;

import android.content.Context;
import android.util.AttributeSet;

import com.hj.ttkp.zs.R;
import com.jalletia.game_about.IconView;

public class MyIconView extends IconView {
	public MyIconView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundResource(R.drawable.hero_bg);
	}
}

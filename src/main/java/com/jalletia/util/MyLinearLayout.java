package com.jalletia.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

/**
 * A vertical LinearLayout that fills itself from a layout resource.
 */
public class MyLinearLayout extends LinearLayout {

	public MyLinearLayout(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public void setContentLayout(int layoutRes) {
		LayoutInflater.from(getContext()).inflate(layoutRes, this, true);
	}
}

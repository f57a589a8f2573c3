package com.jalletia.util;

import android.app.Application;

/**
 * The app's Application: hands ResUtil the app's Context before any activity is built, since
 * screens call ResUtil in their field initialisers.
 */
public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		ResUtil.init(this);
	}
}

package com.jalletia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.jalletia.util.ResUtil;

import java.util.ArrayList;

/**
 * Start screen: shows a background for a moment, then opens the app's main screen.
 */
public class MyWelcomeActivity extends Activity {
	/** How long the background shows before the next screen opens. */
	public static final long DELAY_MS = 1500;

	protected void start(int backgroundRes, final Class<?> next) {
		View background = new View(this);
		background.setBackgroundResource(backgroundRes);
		setContentView(background);
		addResources(new ArrayList<ResUtil.Entry>());
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(MyWelcomeActivity.this, next));
				finish();
			}
		}, DELAY_MS);
	}

	/** Hook for subclasses to add resource groups to load at start. */
	protected void addResources(ArrayList<ResUtil.Entry> groupList) {
	}
}

/*
 * Keeps the application Context in a static field set by init and uses it to read strings,
 * colours, dimensions and screen density, so init must run before any of those helpers. The other
 * helpers set a view's visibility or margins, start a screen with optional extras, and define
 * small holder types such as KeyValue, which MyMenu filters use.
 */
package com.jalletia.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * Resource and view helpers over the app's Context, which MyApplication hands in at start.
 */
public class ResUtil {
	private static Context context;

	public static void init(Context appContext) {
		// Stores the application context rather than the one given, so an Activity passed here is
		// not held.
		context = appContext.getApplicationContext();
	}

	public static Context getContext() {
		return context;
	}

	public static String getString(int res) {
		return context.getString(res);
	}

	public static int getColor(int res) {
		return context.getResources().getColor(res);
	}

	/** The dimension in pixels. */
	public static int getDimen(int res) {
		return context.getResources().getDimensionPixelSize(res);
	}

	/** A length in dp, in pixels of the app's screen. */
	public static int dp(float value) {
		// Adding 0.5 before the cast rounds to nearest: 3 dp at density 1.5 is 4.5, plus 0.5 gives
		// 5.
		return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static void setGone(View view, boolean gone) {
		view.setVisibility(gone ? View.GONE : View.VISIBLE);
	}

	public static void setMargins(View view, int left, int top, int right, int bottom) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		// Reuses existing margin params; otherwise wraps the current params, or match-parent width
		// and wrap-content height when there are none, so width and height carry over.
		ViewGroup.MarginLayoutParams margins = params instanceof ViewGroup.MarginLayoutParams
				? (ViewGroup.MarginLayoutParams) params
				: new ViewGroup.MarginLayoutParams(params == null
						? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
						: params);
		margins.setMargins(left, top, right, bottom);
		view.setLayoutParams(margins);
	}

	public static void startActivity(Context from, Class<?> activity, Bundle args) {
		Intent intent = new Intent(from, activity);
		if (args != null)
			intent.putExtras(args);
		// A non-Activity context, such as the application context, needs FLAG_ACTIVITY_NEW_TASK to
		// start a screen.
		if (!(from instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		from.startActivity(intent);
	}

	/** A resource group handed to the welcome screen. */
	public static class Entry {
	}

	public static class KeyValue {
		public String key, value;
	}
}

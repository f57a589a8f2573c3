package com.jalletia;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalletia.community.CommunityService;
import com.jalletia.community.CommunityViews;
import com.jalletia.topic.TopicListView;
import com.jalletia.ttkp.MainActivity;
import com.jalletia.util.ImageText;
import com.jalletia.util.MyDBManager;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stubs.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** What the tests share: finding and tapping views as a user would, waiting for loads, rows, started screens. */
public class TestHelper {

	/** Starts the stand-ins and MainActivity, shows the main tab titled title and returns its screen. */
	public static Activity tab(String title) throws Exception {
		StubServer.start();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.getTabHost().setCurrentTabByTag(title);
		return main.getLocalActivityManager().getActivity(title);
	}

	/** The views of that type under root in layout order, leaving out hidden branches. */
	public static <T> ArrayList<T> all(View root, Class<T> type) {
		ArrayList<T> found = new ArrayList<T>();
		if (root.getVisibility() != View.VISIBLE)
			return found;
		if (type.isInstance(root))
			found.add(type.cast(root));
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
				found.addAll(all(((ViewGroup) root).getChildAt(i), type));
		return found;
	}

	/** The first shown view of that type under root, or null. */
	public static <T> T shown(View root, Class<T> type) {
		ArrayList<T> found = all(root, type);
		return found.isEmpty() ? null : found.get(0);
	}

	/** Taps the first shown text that reads text. */
	public static void click(View root, String text) {
		for (TextView each : all(root, TextView.class))
			if (text.equals(each.getText().toString())) {
				each.performClick();
				return;
			}
		fail("no " + text);
	}

	/** The shown texts under root in layout order, joined by |, leaving out the rows of lists and grids. */
	public static String text(View root) {
		StringBuilder sb = new StringBuilder();
		collect(root, sb);
		return sb.toString();
	}

	private static void collect(View view, StringBuilder sb) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			sb.append(sb.length() == 0 ? "" : "|").append(((TextView) view).getText());
		if (view instanceof ViewGroup && !(view instanceof AdapterView))
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), sb);
	}

	/** The first text of each entry of a community list, joined by |. */
	public static String entries(ViewGroup list) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.getChildCount(); i++)
			sb.append(i > 0 ? "|" : "").append(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText());
		return sb.toString();
	}

	/** The titles of a list's topics, the names of a grid's items (or the items' texts), joined by |. */
	public static String titles(AdapterView<?> list) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.getCount(); i++) {
			Object item = list.getItemAtPosition(i);
			sb.append(i == 0 ? "" : "|").append(item instanceof TopicListView.TopicItem ? ((TopicListView.TopicItem) item).title
					: item instanceof ImageText.Item ? ((ImageText.Item) item).name : item);
		}
		return sb.toString();
	}

	/** Runs what background loads post to the main thread until done holds (at most 5 s), and a little longer. */
	public static boolean await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(20);
		}
		for (int i = 0; i < 5; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(20);
		}
		return done.getAsBoolean();
	}

	/** Waits until the community screen's send button is back and its list has loaded. */
	public static void awaitLoaded(CommunityViews views) throws InterruptedException {
		assertTrue(await(() -> views.send == null || views.send.isEnabled()));
		assertTrue(await(() -> !"加载中…".equals(views.status.getText().toString())));
	}

	/** Posts body to the community service through the app's client and waits for the answer. */
	public static void post(String path, JSONObject body) throws Exception {
		String[] error = new String[1];
		boolean[] answered = new boolean[1];
		CommunityService.call(path, body, (result, message) -> {
			error[0] = message;
			answered[0] = true;
		});
		assertTrue(await(() -> answered[0]));
		assertNull(error[0]);
	}

	public static void sql(String sql, Object... args) {
		MyDBManager.open().execSQL(sql, args);
		MyDBManager.close();
	}

	/** Inserts a row per name (other columns null) into table. */
	public static void row(String table, String... names) {
		for (String name : names)
			sql("insert into " + table + " (name) values (?)", name);
	}

	/** The screen that the app last asked to start. */
	public static Intent next() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Starts the screen that the intent names. */
	public static Activity open(Intent intent) throws Exception {
		StubServer.start();
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}

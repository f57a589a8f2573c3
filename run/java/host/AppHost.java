package host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.jalletia.ttkp.MainActivity;
import com.jalletia.ttkp.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubs.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its users would, with Robolectric as its host: WelcomeActivity, then the
 * MainActivity it opens, then each of the five main tabs. Leaves a screenshot of each tab in
 * target/screens and prints the visible text. The stand-in web sites and service (stubs/) start
 * first. Run with: mvn -q test -Dtest=AppHost
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class AppHost {

	@Test
	public void run() throws Exception {
		StubServer.start();
		Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent next = shadowOf(welcome).getNextStartedActivity();
		System.out.println("WelcomeActivity opened " + next.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		TabHost tabs = main.getTabHost();
		File dir = new File("target/screens");
		dir.mkdirs();
		for (int i = 0; i < tabs.getTabWidget().getTabCount(); i++) {
			tabs.setCurrentTab(i);
			settle();
			File png = new File(dir, "tab" + (i + 1) + ".png");
			screenshot(main, png);
			System.out.println("== tab " + (i + 1) + ": " + tabs.getCurrentTabTag() + " (" + png + ")");
			System.out.println(visibleText(main.getWindow().getDecorView()));
		}
	}

	/** Runs what the screens posted, giving their background loads time to answer. */
	private static void settle() throws InterruptedException {
		for (int i = 0; i < 10; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Draws the window as it is laid out (480×800, the size that the class's qualifiers give it). */
	private static void screenshot(Activity activity, File png) throws Exception {
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.WHITE);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** The text of every shown TextView below the view, one a line. */
	private static String visibleText(View view) {
		StringBuilder text = new StringBuilder();
		collect(view, text);
		return text.toString();
	}

	private static void collect(View view, StringBuilder text) {
		if (!view.isShown())
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			text.append(((TextView) view).getText()).append('\n');
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), text);
	}
}

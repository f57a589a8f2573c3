/*
 * Reads the keyword and game name extras that createSearchBar puts into the intent, shows the
 * keyword as the window title and has the subclass build the results view from both.
 * createSearchBar is static, so any activity can place the bar and name the subclass it opens.
 */
package com.jalletia.topic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A search screen started from a search bar with the typed keyword and the game name.
 */
public abstract class TopicSearchActivity extends Activity {
	public static final String EXTRA_KEYWORD = "keyword";
	public static final String EXTRA_GAME_NAME = "game_name";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
		setTitle(keyword);
		setContentView(createSearchView(getIntent().getStringExtra(EXTRA_GAME_NAME), keyword));
	}

	/** The view that shows the results for keyword. */
	protected abstract View createSearchView(String gameName, String keyword);

	/**
	 * A field and a 搜索 button; a non-empty keyword opens searchActivity with it and gameName.
	 */
	public static View createSearchBar(final Activity activity, String hint, final String gameName, final Class<?> searchActivity) {
		LinearLayout bar = new LinearLayout(activity);
		final EditText field = new EditText(activity);
		field.setHint(hint);
		field.setSingleLine(true);
		field.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		Button button = new Button(activity);
		button.setText("搜索");
		// One Runnable serves both the button and the keyboard action, so both paths trim the text
		// and skip empty input the same way.
		final Runnable search = new Runnable() {
			@Override
			public void run() {
				String keyword = field.getText().toString().trim();
				// Text of only spaces trims to empty, so nothing is started.
				if (keyword.length() == 0)
					return;
				Intent intent = new Intent(activity, searchActivity);
				intent.putExtra(EXTRA_KEYWORD, keyword);
				intent.putExtra(EXTRA_GAME_NAME, gameName);
				activity.startActivity(intent);
			}
		};
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				search.run();
			}
		});
		field.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				search.run();
				// Every editor action runs the search and is consumed, whatever its actionId.
				return true;
			}
		});
		// Zero width with weight 1 lets the field take all the width the button leaves.
		bar.addView(field, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		bar.addView(button);
		return bar;
	}
}

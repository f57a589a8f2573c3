/*
 * Lists the partner cards of one table, using the Config, app key and title from intent extras
 * built by createArgs. onCreate only builds the views and the create button, which passes the same
 * extras on to SeekPartnerCreateActivity. Loading happens in onResume, so the list is fetched on
 * first show and again after returning from the create screen. Each card is drawn field by field
 * in the order of config.lineAttrs.
 */
package com.jalletia.diy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletia.community.CommunityViews;
import com.jalletia.util.ResUtil;

/**
 * The partner cards of one table, each showing the configured fields in order, with a button to
 * the create screen.
 */
public class SeekPartnerListActivity extends Activity {
	/**
	 * SeekPartnerCreateActivity also reads these keys, since it receives this screen's extras
	 * unchanged.
	 */
	static final String APP_KEY = "app_key", TITLE = "title", CONFIG = "config";

	/** The table the cards live in and the fields of its form. */
	public static class Config implements Serializable {
		private static final long serialVersionUID = 1L;

		public final String table;
		/**
		 * The field itself is final but the list is not: callers fill it after construction, and
		 * its order sets both the form's input order and each card's line order.
		 */
		public final SeekPartnerListLoadder.SeekPartnerLineAttrList lineAttrs = new SeekPartnerListLoadder.SeekPartnerLineAttrList();
		/** Title of the create screen. */
		public String createTitle;

		public Config(String table) {
			this.table = table;
		}
	}

	public static Bundle createArgs(String appKey, String title, Config config) {
		Bundle args = new Bundle();
		args.putString(APP_KEY, appKey);
		args.putString(TITLE, title);
		args.putSerializable(CONFIG, config);
		return args;
	}

	Config config;
	SeekPartnerListLoadder loader;
	CommunityViews views;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Bundle args = getIntent().getExtras();
		config = (Config) args.getSerializable(CONFIG);
		loader = new SeekPartnerListLoadder(args.getString(APP_KEY), config.table);
		setTitle(args.getString(TITLE));
		views = new CommunityViews(this, args.getString(TITLE));
		views.addAction("创建").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ResUtil.startActivity(SeekPartnerListActivity.this, SeekPartnerCreateActivity.class, args);
			}
		});
		setContentView(views.root);
	}

	/** Reloads on every return, so a card just created shows. */
	@Override
	protected void onResume() {
		super.onResume();
		views.setStatus("加载中…");
		loader.load(new SeekPartnerListLoadder.Listener() {
			@Override
			public void onLoaded(ArrayList<HashMap<String, String>> cards, String error) {
				if (error != null) {
					views.setStatus(error);
					return;
				}
				views.setStatus(cards.isEmpty() ? "还没有玩家资料" : "");
				// Each successful load clears the list, so repeated resumes do not stack duplicate
				// cards. On an error the old cards stay.
				views.list.removeAllViews();
				for (HashMap<String, String> card : cards) {
					views.list.addView(createCard(card));
				}
			}
		});
	}

	View createCard(HashMap<String, String> card) {
		LinearLayout view = new LinearLayout(this);
		view.setOrientation(LinearLayout.VERTICAL);
		int pad = ResUtil.dp(10);
		view.setPadding(pad, pad / 2, pad, pad / 2);
		for (SeekPartnerListLoadder.SeekPartnerLineAttr attr : config.lineAttrs) {
			TextView line = new TextView(this);
			// Cards are keyed by field label. A field missing from a card shows as "Label：" with
			// nothing after it, and card keys that are not in the config are not shown.
			String value = card.get(attr.label);
			line.setText(attr.label + "：" + (value == null ? "" : value));
			view.addView(line);
		}
		View divider = new View(this);
		divider.setBackgroundColor(Color.LTGRAY);
		view.addView(divider, LinearLayout.LayoutParams.MATCH_PARENT, 1);
		return view;
	}
}

/*
 * Shows an app's feed as a tab, driven by intent extras built with createArgs and, optionally,
 * putActionArgs. onCreate builds a loader from the app key and find type, adds the action button
 * only when an action title is present, places the post box above the list, and loads. Sending a
 * post disables the button through CommunityViews.sending and reloads the feed once the service
 * accepts the post.
 */
package com.jalletia.community;

import java.util.ArrayList;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.diy.SeekPartnerListActivity;
import com.jalletia.util.ResUtil;

/**
 * A main tab showing an app's community feed, with a text box to post to it and an optional action
 * button in the title row (e.g. the partner list).
 */
public class MyCommunityMainSubActivity extends MyMainSubActvity {
	static final String FIND_TYPE = "find_type", APP_KEY = "app_key";
	/**
	 * Keys for the optional title-row action; putActionArgs fills them and the click handler reads
	 * them back.
	 */
	static final String ACTION_CLASS = "action_class", ACTION_ARGS = "action_args", ACTION_TITLE = "action_title", ACTION_CONFIG = "action_config";

	public static Bundle createArgs(String title, MyCommunityFeedListLoader.FeedFindType findType, String appKey) {
		Bundle args = new Bundle();
		args.putString(EXTRA_TITLE, title);
		args.putSerializable(FIND_TYPE, findType);
		args.putString(APP_KEY, appKey);
		return args;
	}

	/**
	 * Adds the title-row action. With actionClass null the action opens the partner list of config;
	 * otherwise it opens actionClass with actionArgs.
	 */
	public static void putActionArgs(Bundle args, Class<? extends Activity> actionClass, Bundle actionArgs, String actionTitle, SeekPartnerListActivity.Config config) {
		args.putSerializable(ACTION_CLASS, actionClass);
		args.putBundle(ACTION_ARGS, actionArgs);
		args.putString(ACTION_TITLE, actionTitle);
		args.putSerializable(ACTION_CONFIG, config);
	}

	CommunityViews views;
	MyCommunityFeedListLoader loader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Bundle args = getIntent().getExtras();
		final String appKey = args.getString(APP_KEY);
		// FIND_TYPE must be present in the args, because load calls name() on it.
		loader = new MyCommunityFeedListLoader(appKey, (MyCommunityFeedListLoader.FeedFindType) args.getSerializable(FIND_TYPE));

		views = new CommunityViews(this, args.getString(EXTRA_TITLE));
		// The action title alone decides whether the button exists; a class or config stored
		// without a title adds no button.
		if (args.getString(ACTION_TITLE) != null) {
			views.addAction(args.getString(ACTION_TITLE)).setOnClickListener(new View.OnClickListener() {
				@Override
				@SuppressWarnings("unchecked")
				public void onClick(View v) {
					// The class is read at click time. When it is null, the click opens the
					// partner list with the app key, the action title and the stored config, whose
					// table decides which cards are listed.
					Class<? extends Activity> actionClass = (Class<? extends Activity>) args.getSerializable(ACTION_CLASS);
					if (actionClass == null) {
						ResUtil.startActivity(MyCommunityMainSubActivity.this, SeekPartnerListActivity.class,
								SeekPartnerListActivity.createArgs(appKey, args.getString(ACTION_TITLE), (SeekPartnerListActivity.Config) args.getSerializable(ACTION_CONFIG)));
					} else {
						ResUtil.startActivity(MyCommunityMainSubActivity.this, actionClass, args.getBundle(ACTION_ARGS));
					}
				}
			});
		}
		views.addInput("说点什么…", "发布", false);
		views.send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String text = views.input.getText().toString().trim();
				if (text.length() == 0) {
					// Unlike sending in a chat, blank input here shows a prompt instead of doing
					// nothing.
					views.setStatus("请输入内容");
					return;
				}
				loader.post(text, views.sending(new Runnable() {
					@Override
					public void run() {
						load();
					}
				}));
			}
		});
		setContentView(views.root);
		load();
	}

	void load() {
		views.setStatus("加载中…");
		loader.load(new MyCommunityFeedListLoader.Listener() {
			@Override
			public void onLoaded(ArrayList<MyCommunityFeedListLoader.Post> posts, String error) {
				if (error != null) {
					views.setStatus(error);
					return;
				}
				views.setStatus(posts.isEmpty() ? "还没有动态" : "");
				// Each successful load rebuilds the list from scratch, so a reload after posting
				// replaces the old entries instead of appending to them.
				views.list.removeAllViews();
				for (MyCommunityFeedListLoader.Post post : posts) {
					views.addItem(post.text, post.time);
				}
			}
		});
	}
}

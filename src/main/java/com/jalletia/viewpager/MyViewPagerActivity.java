package com.jalletia.viewpager;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.jalletia.util.ResUtil;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A screen that pages through a list of items: start() hands it the items' names and
 * the tapped position, and the subclass builds the pager over them in createPager.
 */
public abstract class MyViewPagerActivity extends FragmentActivity {
	static final String EXTRA_ARGS = "page_args";

	/** The names of all the items to page through and the one to open first. */
	public static class PageArgs implements Serializable {
		public final ArrayList<String> names;
		public final int position;

		public PageArgs(ArrayList<String> names, int position) {
			this.names = names;
			this.position = position;
		}
	}

	public static void start(Context context, Class<?> activity, PageArgs args) {
		Bundle bundle = new Bundle();
		bundle.putSerializable(EXTRA_ARGS, args);
		ResUtil.startActivity(context, activity, bundle);
	}

	public static ArrayList<String> toStringList(ArrayList<? extends Serializable> list) {
		ArrayList<String> names = new ArrayList<String>();
		for (Serializable item : list)
			names.add((String) item);
		return names;
	}

	public abstract MyPageViewPager createPager(FragmentManager fm,
			ArrayList<? extends Serializable> list, int position);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PageArgs args = (PageArgs) getIntent().getSerializableExtra(EXTRA_ARGS);
		setContentView(createPager(getSupportFragmentManager(), args.names, args.position));
	}
}

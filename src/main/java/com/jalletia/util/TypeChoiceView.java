/*
 * A vertical layout whose first child is a bar of equal-width labels, one per Choice; subclasses
 * add their own views below it and react in onChoice. setChoices replaces all labels, each
 * starting in the black colour, and a tap recolours the labels so only the tapped one is blue,
 * then calls onChoice with that choice.
 */
package com.jalletia.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A bar of choices above the rest of the view. A tapped choice is marked and handed to onChoice.
 */
public abstract class TypeChoiceView extends LinearLayout {
	public static class Choice {
		public final String label;
		public final String query;

		public Choice(String label, String query) {
			this.label = label;
			this.query = query;
		}
	}

	private final LinearLayout choiceBar;

	public TypeChoiceView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		choiceBar = new LinearLayout(context);
		// Added in the constructor, so the bar is always the first child and views a subclass adds
		// come after it.
		addView(choiceBar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	public void setChoices(ArrayList<Choice> choices) {
		choiceBar.removeAllViews();
		// 10 dp in pixels at the display density, e.g. 20 px at density 2; the cast drops any
		// fraction.
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
				getResources().getDisplayMetrics());
		for (final Choice choice : choices) {
			final TextView label = new TextView(getContext());
			label.setText(choice.label);
			label.setGravity(Gravity.CENTER);
			label.setPadding(padding, padding, padding, padding);
			label.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					// Loops over the bar's children, not the choices list, casting each to
					// TextView, which holds because setChoices adds only labels.
					for (int i = 0; i < choiceBar.getChildCount(); i++) {
						TextView other = (TextView) choiceBar.getChildAt(i);
						other.setTextColor(ResUtil.getColor(other == label ? R.color.font_blue : R.color.font_black_3));
					}
					// Runs after recolouring on every tap, including a repeat tap on the choice
					// already marked.
					onChoice(choice);
				}
			});
			label.setTextColor(ResUtil.getColor(R.color.font_black_3));
			choiceBar.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
	}

	/** Called with the choice the user tapped. */
	protected abstract void onChoice(Choice choice);
}

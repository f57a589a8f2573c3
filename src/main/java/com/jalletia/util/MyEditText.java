package com.jalletia.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A one-line text field, and SearchPanel: such a field over a content view whose listener gets
 * the whole text on every change.
 */
public class MyEditText extends EditText
{
	/** Gets the field's whole text after each change. */
	public interface TextListener
	{
		void onTextChanged(String text);
	}

	/** Gets the field's whole text after each change. */
	public interface OnSearchListener
	{
		void onSearch(String text);
	}

	public MyEditText(Context context)
	{
		super(context);
		setSingleLine(true);
	}

	/**
	 * The search field on top, the content filling the rest. Setting it up does not call the
	 * listener; the first call comes with the first change of the text.
	 */
	public static class SearchPanel extends LinearLayout
	{
		final MyEditText field;
		TextListener textListener;
		OnSearchListener searchListener;

		public SearchPanel(Context context)
		{
			super(context);
			setOrientation(VERTICAL);
			field = new MyEditText(context);
			addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			field.addTextChangedListener(new TextWatcher()
			{
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after)
				{
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count)
				{
				}

				@Override
				public void afterTextChanged(Editable s)
				{
					String text = s.toString();
					if (textListener != null)
						textListener.onTextChanged(text);
					if (searchListener != null)
						searchListener.onSearch(text);
				}
			});
		}

		public void setup(String hint, View content)
		{
			field.setHint(hint);
			addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		}

		public void setup(String hint, View content, TextListener listener)
		{
			textListener = listener;
			setup(hint, content);
		}

		public void setup(String hint, View content, OnSearchListener listener)
		{
			searchListener = listener;
			setup(hint, content);
		}

		public void setOnSearchListener(OnSearchListener listener)
		{
			searchListener = listener;
		}
	}
}

/*
 * Builds a form from the Config in the intent extras, with one labelled input per line attribute,
 * and saves the filled card to the config's table. save relies on the inputs being kept in the
 * same order as config.lineAttrs to pair each value with its attribute. A successful save finishes
 * this screen and returns to the one that opened it.
 */
package com.jalletia.diy;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletia.community.CommunityService;
import com.jalletia.community.CommunityViews;
import com.jalletia.util.ResUtil;

/**
 * The create screen of a partner card: one input per configured field, saved to the table.
 */
public class SeekPartnerCreateActivity extends Activity {
	SeekPartnerListActivity.Config config;
	SeekPartnerListLoadder loader;
	CommunityViews views;
	/**
	 * Index i holds the input for config.lineAttrs.get(i); onCreate adds to both lists together.
	 */
	final ArrayList<EditText> inputs = new ArrayList<EditText>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getIntent().getExtras();
		config = (SeekPartnerListActivity.Config) args.getSerializable(SeekPartnerListActivity.CONFIG);
		loader = new SeekPartnerListLoadder(args.getString(SeekPartnerListActivity.APP_KEY), config.table);
		setTitle(config.createTitle);
		views = new CommunityViews(this, config.createTitle);
		views.setStatus("");
		int pad = ResUtil.dp(10);
		views.list.setPadding(pad, 0, pad, pad);
		for (SeekPartnerListLoadder.SeekPartnerLineAttr attr : config.lineAttrs) {
			TextView label = new TextView(this);
			// Required fields get a trailing asterisk, so label "Name" shows as "Name *".
			label.setText(attr.required ? attr.label + " *" : attr.label);
			views.list.addView(label);
			EditText input = new EditText(this);
			input.setInputType(attr.type == SeekPartnerListLoadder.SeekPartnerLineAttr.SeekPartnerLineType.NUM ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
			input.setSingleLine(attr.singleLine);
			views.list.addView(input, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			inputs.add(input);
		}
		Button save = new Button(this);
		save.setText("保存");
		save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save(v);
			}
		});
		views.list.addView(save);
		setContentView(views.root);
	}

	void save(final View button) {
		HashMap<String, String> card = new HashMap<String, String>();
		// Each value is trimmed and then checked, in field order. The first check that returns a
		// message stops the save and shows that message, so nothing is sent.
		for (int i = 0; i < inputs.size(); i++) {
			SeekPartnerListLoadder.SeekPartnerLineAttr attr = config.lineAttrs.get(i);
			String value = inputs.get(i).getText().toString().trim();
			String problem = attr.check(value);
			if (problem != null) {
				views.setStatus(problem);
				return;
			}
			// The label is the card's key, so two fields with the same label keep only the later
			// value.
			card.put(attr.label, value);
		}
		button.setEnabled(false);
		views.setStatus("保存中…");
		loader.save(card, new CommunityService.Callback() {
			@Override
			public void onResult(JSONObject result, String error) {
				button.setEnabled(true);
				if (error != null) {
					views.setStatus(error);
					return;
				}
				finish();
			}
		});
	}
}

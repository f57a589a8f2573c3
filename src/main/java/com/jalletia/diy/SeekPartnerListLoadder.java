package com.jalletia.diy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import com.jalletia.community.CommunityService;

/**
 * Reads and saves the partner cards of one table of an app on the community service. A card maps
 * each field label to the value typed for it.
 */
public class SeekPartnerListLoadder {

	/** One field of the partner form. */
	public static class SeekPartnerLineAttr implements Serializable {
		private static final long serialVersionUID = 1L;

		public enum SeekPartnerLineType {
			TEXT, NUM
		}

		public final String label;
		/** A card cannot be saved with this field empty. */
		public final boolean required;
		/** The field is typed on one line (otherwise the input may wrap onto several). */
		public final boolean singleLine;
		public final SeekPartnerLineType type;

		public SeekPartnerLineAttr(String label, boolean required, boolean singleLine, SeekPartnerLineType type) {
			this.label = label;
			this.required = required;
			this.singleLine = singleLine;
			this.type = type;
		}

		/** Why value cannot be saved for this field, or null if it can. */
		public String check(String value) {
			if (required && value.length() == 0) {
				return "请填写" + label;
			}
			if (type == SeekPartnerLineType.NUM && !value.matches("[0-9]*")) {
				return label + "只能填数字";
			}
			return null;
		}
	}

	/** The form's fields, in the order shown. */
	public static class SeekPartnerLineAttrList extends ArrayList<SeekPartnerLineAttr> {
		private static final long serialVersionUID = 1L;

		public void add(String label, boolean required) {
			add(label, required, false);
		}

		public void add(String label, boolean required, boolean singleLine) {
			add(label, required, singleLine, SeekPartnerLineAttr.SeekPartnerLineType.TEXT);
		}

		public void add(String label, boolean required, boolean singleLine, SeekPartnerLineAttr.SeekPartnerLineType type) {
			add(new SeekPartnerLineAttr(label, required, singleLine, type));
		}
	}

	public interface Listener {
		/** cards is newest first; null when error is set. */
		void onLoaded(ArrayList<HashMap<String, String>> cards, String error);
	}

	final String appKey, table;

	public SeekPartnerListLoadder(String appKey, String table) {
		this.appKey = appKey;
		this.table = table;
	}

	public void load(final Listener listener) {
		CommunityService.call(CommunityService.path("partners", "app", appKey, "table", table), null, new CommunityService.Callback() {
			@Override
			public void onResult(JSONObject result, String error) {
				if (error != null) {
					listener.onLoaded(null, error);
					return;
				}
				ArrayList<HashMap<String, String>> cards = new ArrayList<HashMap<String, String>>();
				JSONArray items = result.optJSONArray("items");
				for (int i = 0; items != null && i < items.length(); i++) {
					JSONObject fields = items.optJSONObject(i).optJSONObject("fields");
					HashMap<String, String> card = new HashMap<String, String>();
					for (Iterator<String> keys = fields.keys(); keys.hasNext();) {
						String key = keys.next();
						card.put(key, fields.optString(key));
					}
					cards.add(card);
				}
				listener.onLoaded(cards, null);
			}
		});
	}

	public void save(HashMap<String, String> card, CommunityService.Callback callback) {
		JSONObject body = new JSONObject();
		try {
			body.put("app", appKey);
			body.put("table", table);
			body.put("fields", new JSONObject(card));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		CommunityService.call("partners", body, callback);
	}
}

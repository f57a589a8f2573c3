/*
 * Turns the filter menu's selected fields into a query over the pet table, then reloads the owning
 * search view's grid with that query in three columns.
 */
package com.jalletia.ttkp.pet;

import android.widget.TextView;

import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyMenu;
import com.jalletia.util.ResUtil;

import java.util.ArrayList;

class PetFilterListener implements MyMenu.SelectionListener {
	final PetSearchView owner;

	PetFilterListener(PetSearchView owner) {
		this.owner = owner;
	}

	@Override
	public void onFilterChanged(TextView textview, ArrayList<ResUtil.KeyValue> fields) {
		StringBuilder where_clause_builder = new StringBuilder();
		int len = fields.size();
		// With no fields the builder stays empty, so the query is plain select * from pet and
		// every pet is listed.
		if (len != 0) {
			for (int i = 0; i < len; i++) {
				// The first field opens the where clause and each later field is joined with and,
				// so fields a=x and b=y give " where a = 'x' and b = 'y'" with the values passed
				// through MyDBManager.quote and the keys inserted as they are.
				if (i == 0) {
					where_clause_builder.append(String.format(
							" where %s = %s", fields.get(i).key,
							MyDBManager.quote(fields.get(i).value)));
				} else {
					where_clause_builder.append(String.format(
							" and %s = %s", fields.get(i).key,
							MyDBManager.quote(fields.get(i).value)));
				}
			}
		}

		String sql = String.format("%s%s", "select * from pet",
				where_clause_builder.toString());
		owner.grid.loadQuery(sql, 3);
	}
}

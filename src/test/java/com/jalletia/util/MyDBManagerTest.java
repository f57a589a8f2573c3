/*
 * Runs one query that selects a quoted literal, then the hero names found in a joinQuoted list.
 * For each outer row, the callback runs a second query while the outer cursor is still open. The
 * collected strings then show the row order and how the two queries interleave.
 */
package com.jalletia.util;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** quote/joinQuoted give literals no quote in the text can break; nested queries share one open. */
@RunWith(RobolectricTestRunner.class)
public class MyDBManagerTest
{
	@Test
	public void quotedTextComesBackUnchanged()
	{
		final ArrayList<String> rows = new ArrayList<String>();
		// Holds both quote kinds, a closing parenthesis, a semicolon and a comment marker. Any
		// unescaped splice of this text would break or alter the statement.
		String text = "a'b\"c'); drop table hero; --";
		com.jalletia.TestHelper.row("hero", "小飞", "阿力", "米娅");
		// The union yields the literal first. The in-list then matches only 小飞, because no hero is
		// named text.
		MyDBManager.query("select " + MyDBManager.quote(text) + " as v union all select v from ("
				+ "select name as v from hero where name in ("
				+ MyDBManager.joinQuoted(new ArrayList<String>(Arrays.asList("小飞", text))) + "))",
				new MyDBManager.RowCallback()
				{
					@Override
					public void onRow(Cursor cursor)
					{
						rows.add(MyDBManager.getString(cursor, "v"));
						// a nested query while the outer cursor is still open
						MyDBManager.query("select count(*) as n from hero", new MyDBManager.RowCallback()
						{
							@Override
							public void onRow(Cursor c)
							{
								rows.add("n" + MyDBManager.getInt(c, "n"));
							}
						});
					}
				});
		// Each outer row is followed by its inner count row: the literal, then n3 (three heroes
		// added above), then 小飞, then n3 again.
		assertEquals(Arrays.asList(text, "n3", "小飞", "n3"), rows);
	}
}

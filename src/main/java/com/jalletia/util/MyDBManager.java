package com.jalletia.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's local SQLite database of game data. When the database is first created, every
 * assets/db/*.sql file runs in name order (statements end with ';' at a line end, "--" lines are
 * comments), so a new table only needs a new file there. query opens the database if needed;
 * open()/close() pairs keep it open across nested queries.
 */
public class MyDBManager
{
	public interface RowCallback
	{
		/** Called once per row, with the cursor on that row. */
		void onRow(Cursor cursor);
	}

	static final String NAME = "game_data.db";
	static final String SCHEMA_DIR = "db";

	private static Helper helper;
	private static SQLiteDatabase db;
	private static int openCount;

	static class Helper extends SQLiteOpenHelper
	{
		final Context context;

		Helper(Context context)
		{
			super(context, NAME, null, 1);
			this.context = context;
		}

		@Override
		public void onCreate(SQLiteDatabase db)
		{
			try
			{
				String[] files = context.getAssets().list(SCHEMA_DIR);
				Arrays.sort(files);
				for (String file : files)
				{
					if (!file.endsWith(".sql"))
						continue;
					for (String sql : readAsset(SCHEMA_DIR + "/" + file).split(";[ \t\r]*\n"))
					{
						if (sql.trim().length() != 0)
							db.execSQL(sql);
					}
				}
			} catch (IOException e)
			{
				throw new RuntimeException("cannot read the database schema", e);
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
		{
		}

		String readAsset(String path) throws IOException
		{
			InputStream in = context.getAssets().open(path);
			try
			{
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[8192];
				int n;
				while ((n = in.read(buf)) > 0)
					out.write(buf, 0, n);
				StringBuilder sb = new StringBuilder();
				for (String line : (out.toString("UTF-8") + "\n").split("\n"))
				{
					if (!line.trim().startsWith("--"))
						sb.append(line).append('\n');
				}
				return sb.toString();
			} finally
			{
				in.close();
			}
		}
	}

	/**
	 * Opens the database (creating it on first use) and returns it; each call needs a matching
	 * close().
	 */
	public static synchronized SQLiteDatabase open()
	{
		Context context = ResUtil.getContext();
		if (helper == null || helper.context != context)
		{
			// a new application (e.g. the next test) starts from a fresh connection
			if (helper != null)
				helper.close();
			helper = new Helper(context);
			db = null;
			openCount = 0;
		}
		if (db == null)
			db = helper.getWritableDatabase();
		openCount++;
		return db;
	}

	public static synchronized void close()
	{
		if (openCount > 0 && --openCount == 0)
		{
			helper.close();
			db = null;
		}
	}

	/**
	 * Runs sql and calls the callback once per row, in the cursor's order.
	 */
	public static void query(String sql, RowCallback callback)
	{
		SQLiteDatabase database = open();
		try
		{
			Cursor cursor = database.rawQuery(sql, null);
			try
			{
				while (cursor.moveToNext())
					callback.onRow(cursor);
			} finally
			{
				cursor.close();
			}
		} finally
		{
			close();
		}
	}

	/**
	 * An SQL string literal: 'text' with every ' doubled, so no quote in the text can end it.
	 * null gives NULL.
	 */
	public static String quote(String text)
	{
		if (text == null)
			return "NULL";
		return "'" + text.replace("'", "''") + "'";
	}

	/**
	 * Example: [a, b'c] gives 'a','b''c'. An empty list gives an empty string.
	 */
	public static String joinQuoted(ArrayList<String> list)
	{
		StringBuilder sb = new StringBuilder();
		for (String s : list)
		{
			if (sb.length() != 0)
				sb.append(',');
			sb.append(quote(s));
		}
		return sb.toString();
	}

	/** The column's text, or null when the row has no such column. */
	public static String getString(Cursor cursor, String column)
	{
		int index = cursor.getColumnIndex(column);
		return index < 0 ? null : cursor.getString(index);
	}

	/** The column's number, or 0 when the row has no such column. */
	public static int getInt(Cursor cursor, String column)
	{
		int index = cursor.getColumnIndex(column);
		return index < 0 ? 0 : cursor.getInt(index);
	}
}

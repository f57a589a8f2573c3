package com.jalletia.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Small text helpers; the styled forms are HTML for Html.fromHtml (values are not escaped).
 */
public class StringUtil
{
	/** Colour of highlighted values, for colored(). */
	public static final String highlightColor = "#ff6600";
	/** A format with one %s: the value in the body text colour. */
	public static final String DEFAULT_STYLE = "<font color=\"#333333\">%s</font>";

	public static boolean isEmpty(String text)
	{
		return text == null || text.length() == 0;
	}

	/** Example: colored("5%", "#ff6600") gives <font color="#ff6600">5%</font>. null gives "". */
	public static String colored(String text, String color)
	{
		return String.format("<font color=\"%s\">%s</font>", color, text == null ? "" : text);
	}

	/** The text put into a format with one %s, e.g. DEFAULT_STYLE. null gives "". */
	public static String style(String text, String style)
	{
		return String.format(style, text == null ? "" : text);
	}

	/** UTF-8 form encoding, e.g. "a b" gives "a+b". */
	public static String urlEncode(String text)
	{
		try
		{
			return URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e)
		{
			throw new RuntimeException(e);
		}
	}

	/** The text without any occurrence of word, trimmed. Example: ("阅读 120", "阅读") gives "120". */
	public static String stripWord(String text, String word)
	{
		return text.replace(word, "").trim();
	}
}

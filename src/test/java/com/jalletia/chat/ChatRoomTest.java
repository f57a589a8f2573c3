/*
 * Opens the 说说 tab, posts three messages through the helper, one of them for another room, then
 * sends a fourth from the input box. It checks that the list ends with this room's three messages
 * in posting order, leaves out the other room's message and clears the input.
 */
package com.jalletia.chat;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jalletia.TestHelper.*;
import static org.junit.Assert.*;

/** The 说说 tab is MainActivity's chat room: its messages, then the one sent. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {

	@Test
	public void showsTheRoomAndSends() throws Exception {
		ChatActivity chat = (ChatActivity) tab("说说");
		awaitLoaded(chat.views);
		assertEquals("说说", chat.views.title.getText().toString());
		assertTrue(chat.room.length() > 0);
		post("chat", new JSONObject().put("room", chat.room).put("text", "有人吗"));
		post("chat", new JSONObject().put("room", "other").put("text", "别的房间"));
		post("chat", new JSONObject().put("room", chat.room).put("text", "在的"));

		chat.views.input.setText("我来了");
		click(chat.getWindow().getDecorView(), "发送");
		// Sending reloads the list, so loading is awaited again before the entries are read.
		awaitLoaded(chat.views);
		String texts = entries(chat.views.list);
		assertTrue(texts, texts.endsWith("有人吗|在的|我来了"));
		assertFalse(texts.contains("别的房间"));
		assertEquals("", chat.views.input.getText().toString());
	}
}

package com.jalletia.chat;

/**
 * The item description a data page hands to its item bar: the item's shown name. The key that
 * callers pass (e.g. "hero_" + name) tells items apart; the bar has no use for it.
 */
public class ItemSpec {
	public static class ItemSpecBuilder {
		public final String name;

		public ItemSpecBuilder(String name, String key) {
			this.name = name;
		}
	}
}

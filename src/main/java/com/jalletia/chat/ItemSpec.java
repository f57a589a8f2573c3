package com.jalletia.chat;

/**
 * The item description a data page hands to its item bar: the item's shown name and
 * the key that tells the item apart from every other one (e.g. "hero_" + name).
 */
public class ItemSpec {
	public static class ItemSpecBuilder {
		public final String name;
		public final String key;

		public ItemSpecBuilder(String name, String key) {
			this.name = name;
			this.key = key;
		}
	}
}

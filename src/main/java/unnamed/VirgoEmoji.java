/*
 * Defines the Virgo emoji once, at class load, with a single alias, no emoticons and the same
 * version and float values as the sleepy face definition.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class VirgoEmoji {
	public static final EmojiHolder2 VIRGO;

	static {
		long version = EmojiVersion.of(0, 6);
		List aliases = CollectionsKt.listOf("virgo");
		EmptyList emoticons = EmptyList.INSTANCE;
		EmojiData data = new EmojiData("\u264D", "Virgo", version, aliases, emoticons, 1.0F, 1.0F);
		EmojiHolder2 holder = new EmojiHolder2();
		holder.emoji = data;
		VIRGO = holder;
	}
}

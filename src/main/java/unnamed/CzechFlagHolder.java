/*
 * A static initializer builds one EmojiHolder2 for the Czechia flag, with a packed version, two
 * shortcodes and an empty tag list. The holder is exposed both through the CZECH_FLAG field and
 * through getCzechFlag.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Emoji constant for the Czech Republic flag.
 */
public abstract class CzechFlagHolder {

	public static final EmojiHolder2 CZECH_FLAG;

	public static final EmojiHolder2 getCzechFlag() {
		return CZECH_FLAG;
	}

	static {
		final long version = EmojiVersion.pack(2, 0);
		final List shortcodes = CollectionUtilsKt.listOfArray(new String[]{"flag-czechia", "czechia-flag"});
		final List tags = EmptyList.INSTANCE;
		final EmojiData emojiData = new EmojiData("\uD83C\uDDE8\uD83C\uDDFF", "flag: Czechia", version, shortcodes, tags, 1.5f, 0.0f);
		final EmojiHolder2 holder = new EmojiHolder2();
		holder.emoji = emojiData;
		CZECH_FLAG = holder;
	}
}

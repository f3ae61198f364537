/*
 * A static initializer builds one EmojiHolder2 for the ant emoji. It holds the name, a packed
 * version, a single shortcode, an empty tag list and two float arguments of 1.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Emoji holder for the ant icon.
 */
public abstract class AntEmojiHolder {

	public static final EmojiHolder2 ANT;

	static {
		final long version = EmojiVersion.pack(0, 6);
		final List shortcodes = CollectionUtilsKt.listOf("ant");
		final EmptyList emptyList = EmptyList.INSTANCE;
		final EmojiData emojiData = new EmojiData("\uD83D\uDC1C", "ant", version, shortcodes, emptyList, 1.0f, 1.0f);
		final EmojiHolder2 holder = new EmojiHolder2();
		holder.emoji = emojiData;
		ANT = holder;
	}
}

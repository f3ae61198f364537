/*
 * Creates the synagogue EmojiData once at class load, with version 1.0 and a single-element string
 * list, and wraps it in an EmojiHolder2.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class SynagogueEmoji {
	public static final EmojiHolder2 synagogue;

	static {
		EmojiData emoji = new EmojiData("\uD83D\uDD4D", "synagogue", EmojiVersion.of(1, 0), CollectionUtilsKt.listOf("synagogue"), EmptyList.INSTANCE, 1.0F, 0.0F);
		var emojiHolder = new EmojiHolder2();
		emojiHolder.emoji = emoji;
		synagogue = emojiHolder;
	}
}

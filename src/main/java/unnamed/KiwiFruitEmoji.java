/*
 * Creates the kiwi fruit EmojiData once at class load, with version 3.0 and a single-element
 * string list, and stores it in an EmojiHolder2.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class KiwiFruitEmoji {
	public static final EmojiHolder2 kiwiFruit;

	static {
		EmojiData emoji = new EmojiData("\uD83E\uDD5D", "kiwi fruit", EmojiVersion.of(3, 0), CollectionUtilsKt.listOf("kiwi-fruit"), EmptyList.INSTANCE, 1.0F, 0.0F);
		var emojiHolder = new EmojiHolder2();
		emojiHolder.emoji = emoji;
		kiwiFruit = emojiHolder;
	}
}

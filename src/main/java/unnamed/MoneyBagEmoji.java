/*
 * Builds, once at class load, an EmojiHolder2 for the money bag emoji with EmojiVersion.of(0, 6),
 * one alias and an empty list, exposed as a static field.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class MoneyBagEmoji {
	public static final EmojiHolder2 moneyBag;

	static {
    long valueOf = EmojiVersion.of(0, 6);
    List aliases = CollectionUtilsKt.listOf("money-bag");
    EmptyList empty = EmptyList.INSTANCE;
    EmojiData emojiInner = new EmojiData("\ud83d\udcb0", "money bag", valueOf, aliases, empty, 1.0f, 0.0f);
    EmojiHolder2 emoji = new EmojiHolder2();
    emoji.emoji = emojiInner;
    moneyBag = emoji;
	}
}

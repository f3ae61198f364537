/*
 * Builds, once at class load, a holder for the St. Martin flag emoji with its display name and two
 * shortcodes, published as a static field and returned by getEmoji.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class StMartinFlagEmoji {
	public static final EmojiHolder2 emoji;

	static {
		EmojiData emojiData = new EmojiData("🇲🇫", "flag: St. Martin", EmojiVersion.of(2, 0), CollectionUtilsKt.listOfArray(new String[]{"flag-st-martin", "st-martin-flag"}), EmptyList.INSTANCE, 1.5f, 0.0f);
		EmojiHolder2 emojiHolder2 = new EmojiHolder2();
		emojiHolder2.emoji = emojiData;
		emoji = emojiHolder2;
	}

	public static final EmojiHolder2 getEmoji() {
		return emoji;
	}
}

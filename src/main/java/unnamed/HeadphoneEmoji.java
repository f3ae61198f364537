/*
 * Builds, once at class load, a holder for the headphone emoji with its display name and one
 * shortcode, published as a static field.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class HeadphoneEmoji {
	public static final EmojiHolder2 emoji;

	static {
		EmojiData emojiData = new EmojiData("🎧", "headphone", EmojiVersion.of(0, 6), CollectionUtilsKt.listOf("headphone"), EmptyList.INSTANCE, 1.0f, 0.0f);
		EmojiHolder2 emojiHolder2 = new EmojiHolder2();
		emojiHolder2.emoji = emojiData;
		emoji = emojiHolder2;
	}
}

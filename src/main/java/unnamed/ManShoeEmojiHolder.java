/*
 * Builds one emoji record at class load and keeps it in a static holder: the character, its name,
 * a version from EmojiVersion.of(0, 6), one shortcode and an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ManShoeEmojiHolder {
	public static final EmojiHolder2 MAN_SHOE_EMOJI;

	static {
		long version = EmojiVersion.of(0, 6);
		List shortcodes = CollectionUtilsKt.listOf("mans-shoe");
		EmptyList emptyList = EmptyList.INSTANCE;
		EmojiData emoji = new EmojiData("\ud83d\udc5e", "man\u2019s shoe", version, shortcodes, emptyList, 1.0F, 0.0F);
		EmojiHolder2 holder = new EmojiHolder2();
		holder.emoji = emoji;
		MAN_SHOE_EMOJI = holder;
	}
}

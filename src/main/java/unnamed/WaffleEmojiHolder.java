/*
 * Builds one emoji entry at class load, labeled waffle with alias waffle, and publishes it as
 * waffle.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class WaffleEmojiHolder {
	public static final EmojiHolder2 waffle;

	static {
		EmojiData data = new EmojiData("\uD83E\uDDC7", "waffle", EmojiVersion.of(12, 0),
				CollectionUtilsKt.listOf("waffle"), EmptyList.INSTANCE, 1.0F, 0.0F);
		EmojiHolder2 holder = new EmojiHolder2();
		holder.emoji = data;
		waffle = holder;
	}
}

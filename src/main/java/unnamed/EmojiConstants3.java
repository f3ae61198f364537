/*
 * Exposes one constant, built once in the static initializer: an EmojiData named "red circle" with
 * version EmojiVersion.of(0, 6), a single shortcode and an empty keyword list, wrapped in an
 * EmojiHolder2.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class EmojiConstants3
{
	public static final EmojiHolder2 redCircleEmoji;

	static
	{
		final long version = EmojiVersion.of(0, 6);
		final List shortcodes = CollectionsKt.listOf("red-circle");
		final EmptyList noKeywords = EmptyList.INSTANCE;
		final EmojiData data = new EmojiData("\ud83d\udd34", "red circle", version, shortcodes, noKeywords, 1.0F, 0.0F);
		final EmojiHolder2 entry = new EmojiHolder2();
		entry.emoji = data;
		redCircleEmoji = entry;
	}
}

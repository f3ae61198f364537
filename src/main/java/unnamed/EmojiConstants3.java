package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class EmojiConstants3
{
	public static final EmojiEntry redCircleEmoji;

	static
	{
		final long version = EmojiVersions.of(0, 6);
		final List shortcodes = Lists.of("red-circle");
		final EmptyList noKeywords = EmptyList.INSTANCE;
		// The two trailing numbers are passed on unchanged to EmojiData.
		final EmojiData data = new EmojiData("\ud83d\udd34", "red circle", version, shortcodes, noKeywords, 1.0F, 0.0F);
		final EmojiEntry entry = new EmojiEntry();
		entry.emoji = data;
		// Assigned once when the class is initialised.
		redCircleEmoji = entry;
	}
}

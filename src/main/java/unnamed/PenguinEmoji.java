/*
 * Builds the penguin EmojiData once in the static initializer, with one code and one entry in its
 * second list, and stores it in the static penguin holder.
 */
package unnamed;

public abstract class PenguinEmoji
{
	/**
	 * Emoji: <code>🐧</code><br>
	 * Codepoints: U+1F427<br>
	 * Name: penguin<br>
	 * Code: <code>:penguin:</code><br>
	 * Version: 0.6
	 */
	public static final EmojiHolder2 penguin;

	static
	{
		EmojiData data = new EmojiData(
				"\uD83D\uDC27",
				"penguin",
				EmojiVersion.of(0, 6),
				CollectionUtilsKt.listOf(
						"penguin"
				),
				CollectionUtilsKt.listOf(
						"<(\")"
				),
				1.0F,
				0.0F
		);
		EmojiHolder2 holder = new EmojiHolder2();
		holder.emoji = data;
		penguin = holder;
	}
}

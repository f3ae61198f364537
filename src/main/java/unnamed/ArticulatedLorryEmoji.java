/*
 * Builds one EmojiData entry at class initialization, with a single code and an empty second list,
 * and exposes it through the static articulatedLorry holder.
 */
package unnamed;

import kotlin.collections.EmptyList;

/**
 * 1.0
 */
public abstract class ArticulatedLorryEmoji
{
	/**
	 * Emoji: <code>🚛</code><br>
	 * Codepoints: U+1F69B<br>
	 * Name: articulated lorry<br>
	 * Code: <code>:articulated-lorry:</code><br>
	 * Version: 1.0
	 */
	public static final EmojiHolder2 articulatedLorry;

	static
	{
		EmojiData data = new EmojiData(
				"\uD83D\uDE9B",
				"articulated lorry",
				EmojiVersion.of(1, 0),
				CollectionUtilsKt.listOf(
						"articulated-lorry"
				),
				EmptyList.INSTANCE,
				1.0F,
				0.0F
		);
		EmojiHolder2 holder = new EmojiHolder2();
		// The holder is filled in before it is stored in the static field.
		holder.emoji = data;
		articulatedLorry = holder;
	}
}

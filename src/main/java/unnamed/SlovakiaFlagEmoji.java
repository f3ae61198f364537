/*
 * Builds one EmojiData at class initialization, with two codes and an empty second list, stores it
 * in slovakiaFlag and returns that same holder from getSlovakiaFlag.
 */
package unnamed;

import kotlin.collections.EmptyList;

/**
 * 2.0
 */
public abstract class SlovakiaFlagEmoji
{
	/**
	 * Emoji: <code>🇸🇰</code><br>
	 * Codepoints: U+1F1F8 U+1F1F0<br>
	 * Name: flag: Slovakia<br>
	 * Code: <code>:flag-slovakia:</code><br>
	 * Version: 2.0
	 */
	public static final EmojiHolder2 slovakiaFlag;

	static
	{
		EmojiData data = new EmojiData(
				"\uD83C\uDDF8\uD83C\uDDF0",
				"flag: Slovakia",
				EmojiVersion.of(2, 0),
				CollectionUtilsKt.listOfArray(
						new String[]
						{
								"flag-slovakia", "slovakia-flag"
						}
				),
				EmptyList.INSTANCE,
				1.5F,
				0.0F
		);
		EmojiHolder2 holder = new EmojiHolder2();
		holder.emoji = data;
		slovakiaFlag = holder;
	}

	/**
	 * Returns the instance built in the static initializer, so every call gets the same holder.
	 */
	public static final EmojiHolder2 getSlovakiaFlag()
	{
		return slovakiaFlag;
	}
}

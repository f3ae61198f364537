package unnamed;

import kotlin.collections.EmptyList;

/**
 * 0.7
 */
public abstract class SunBehindRainCloudEmoji
{
	/**
	 * Emoji: <code>🌦️</code><br>
	 * Codepoints: U+1F326 U+FE0F<br>
	 * Name: sun behind rain cloud<br>
	 * Code: <code>:sun-behind-rain-cloud:</code><br>
	 * Version: 0.7
	 */
	public static final EmojiHolder2 sunBehindRainCloud;

	static
	{
		// The string carries U+FE0F after the surrogate pair, which makes three chars for two code
		// points.
		EmojiData data = new EmojiData(
				"\uD83C\uDF26\uFE0F",
				"sun behind rain cloud",
				EmojiVersion.of(0, 7),
				CollectionUtilsKt.listOf("sun-behind-rain-cloud"),
				EmptyList.INSTANCE,
				1.0F,
				0.0F
		);
		EmojiHolder2 holder = new EmojiHolder2();
		holder.emoji = data;
		sunBehindRainCloud = holder;
	}
}

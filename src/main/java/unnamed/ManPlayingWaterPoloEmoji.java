/*
 * Defines one shared EmojiEntry wrapping the water-polo EmojiData (version 4.0, one keyword,
 * floats 0.0) with ints 2 and 0.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ManPlayingWaterPoloEmoji{
	public static final EmojiEntry MAN_PLAYING_WATER_POLO = new EmojiEntry(
		new EmojiData(
			"\ud83e\udd3d\u200d\u2642",
			"man playing water polo",
			EmojiVersion.of(4, 0),
			CollectionUtilsKt.listOf("man-playing-water-polo"),
			EmptyList.INSTANCE,
			0.0F,
			0.0F
		), 2, 0);
}

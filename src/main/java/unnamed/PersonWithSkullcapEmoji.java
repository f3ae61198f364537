/*
 * Holds one EmojiEntry for the person with skullcap emoji, version 0.6, with a two-element string
 * list and entry arguments 2 and 0.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class PersonWithSkullcapEmoji {
	public static final EmojiEntry personWithSkullcap = new EmojiEntry(new EmojiData("\uD83D\uDC72", "person with skullcap", EmojiVersion.of(0, 6), CollectionUtilsKt.listOfArray(new String[]{"person-with-skullcap", "gua-pi-mao"}), EmptyList.INSTANCE, 1.0F, 0.0F), 2, 0);
}

/*
 * Holds the "person getting massage" EmojiEntry, built in the field initializer with the keywords
 * "person-getting-massage" and "massage".
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class PersonGettingMassageEmoji {
    public static final EmojiEntry emoji = new EmojiEntry(
            new EmojiData("\uD83D\uDC86", "person getting massage", EmojiVersion.of(0, 6),
                    CollectionUtilsKt.listOfArray(new String[]{"person-getting-massage", "massage"}),
                    EmptyList.INSTANCE, 1.0F, 0.0F),
            2, 0);
}

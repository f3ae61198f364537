/*
 * Builds one static EmojiEntry at class load from EmojiData with three keywords, an empty list and
 * EmojiVersion.of(12, 1).
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class BlindPersonEmojiHolder {
        public static final EmojiEntry personWithCaneEmoji = new EmojiEntry(new EmojiData("\uD83E\uDDD1\u200D\uD83E\uDDAF", "person with white cane", EmojiVersion.of(12, 1), CollectionUtilsKt.listOfArray(new String[]{"person-with-white-cane", "walking-with-cane", "blind"}), EmptyList.INSTANCE, 1.0f, 0.0f), 2, 0);
}

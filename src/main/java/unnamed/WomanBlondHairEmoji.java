/*
 * Static entry wrapping the woman blond hair emoji data: version 4.0, one keyword, with arguments
 * 2 and 0.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class WomanBlondHairEmoji {
    public static final EmojiEntry WOMAN_BLOND_HAIR = new EmojiEntry(new EmojiData("\ud83d\udc71\u200d\u2640", "woman: blond hair", EmojiVersion.create(4, 0),
            CollectionUtilsKt.listOf("woman-blond-hair"), EmptyList.INSTANCE, 0.0F, 0.0F), 2, 0);
}

/*
 * Creates one shared EmojiEntry from an EmojiData that has one keyword, no emoticons and a version
 * from EmojiVersion.of(11, 0), plus the ints 2 and 0.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class WomanRedHairEmoji {

    public static final EmojiEntry WOMAN_RED_HAIR = new EmojiEntry(new EmojiData("\ud83d\udc69\u200d\ud83e\uddb0", "woman: red hair", EmojiVersion.of(11, 0),
            CollectionUtilsKt.listOf("woman-red-hair"), EmptyList.INSTANCE, 0.0f, 0.0f), 2, 0);
}

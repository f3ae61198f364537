/*
 * Declares one static emoji entry with its name, version 4.0, a single keyword and no variants.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class FacepalmEmoji {

    public static final EmojiEntry womanFacepalming = new EmojiEntry(new EmojiData(
        "\ud83e\udd26\u200d\u2640", "woman facepalming", EmojiVersion.of(4, 0),
        CollectionUtilsKt.listOf("woman-facepalming"), EmptyList.INSTANCE, 0.0F, 0.0F),
        2, 0);
}

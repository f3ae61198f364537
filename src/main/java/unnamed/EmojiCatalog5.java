/*
 * Defines one static emoji entry, built once when the class initializes. It is made from an emoji
 * sequence, a display name, a version from EmojiVersion.of(4, 0), one alias and no tags.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class EmojiCatalog5 {
    public static final EmojiEntry womanTeacher;

    static {
        long version = EmojiVersion.of(4, 0);
        // The shared empty-list singleton, so no list is allocated for the tags.
        EmptyList emptyTags = EmptyList.INSTANCE;
        womanTeacher = new EmojiEntry(
                new EmojiData(
                        "\ud83d\udc69\u200d\ud83c\udfeb",
                        "woman teacher",
                        version,
                        CollectionUtilsKt.listOf("woman-teacher"),
                        emptyTags,
                        0.0f,
                        0.0f
                ),
                2,
                0
        );
    }
}

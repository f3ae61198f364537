/*
 * Creates one shared EmojiEntry at class initialization, holding this emoji's data, a version
 * built from 4 and 0, one keyword and an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class WomanPoliceOfficerEmoji {
    public static final EmojiEntry emoji = new EmojiEntry(new EmojiData(
            "\ud83d\udc6e\u200d\u2640",
            "woman police officer",
            EmojiVersion.of(4, 0),
            CollectionUtilsKt.listOf("woman-police-officer"),
            EmptyList.INSTANCE,
            0.0f,
            0.0f
    ), 2, 0);
}

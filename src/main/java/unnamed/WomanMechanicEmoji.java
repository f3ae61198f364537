/*
 * Defines one static EmojiEntry, womanMechanic, built at class load around an EmojiData with
 * keyword woman-mechanic.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class WomanMechanicEmoji {
    public static final EmojiEntry womanMechanic = new EmojiEntry(new EmojiData("\uD83D\uDC69\u200D\uD83D\uDD27", "woman mechanic",
            EmojiVersion.of(4, 0), CollectionUtilsKt.listOf("woman-mechanic"), EmptyList.INSTANCE, 0F, 0F),
            2, 0);
}

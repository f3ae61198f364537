/*
 * Exposes one static EmojiEntry for the elf, with one name string and an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ElfEmoji {
    public static final EmojiEntry elf = new EmojiEntry(new EmojiData("🧝", "elf", EmojiVersion.of(5, 0), CollectionUtilsKt.listOf("elf"), EmptyList.INSTANCE, 1.0f, 0.0f), 2, 0);
}

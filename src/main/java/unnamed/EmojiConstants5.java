/*
 * Holds one constant emoji entry, described as woman with white cane facing right, with version
 * 15.1, one short name and an empty second list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class EmojiConstants5 {

    public static final EmojiEntry womanWithWhiteCane = new EmojiEntry(
        new EmojiData("\ud83d\udc69\u200d\ud83e\uddaf\u200d\u27a1",
        "woman with white cane facing right",
        EmojiVersion.of(15, 1),
        CollectionsKt.listOf("woman-with-white-cane-facing-right"),
        EmptyList.INSTANCE,
        0.0f,
        0.0f),
        2,
        0);
    
}

/*
 * Holds one shared EmojiEntry for the emoji named "woman running facing right", created once when
 * the class loads, with its hyphenated keyword and an empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class EmojiConstants18 {
   public static final EmojiEntry womanRunningEmoji = new EmojiEntry(new EmojiData("\ud83c\udfc3\u200d\u2640\u200d\u27a1\ufe0f", "woman running facing right", EmojiVersion.create(15, 1), CollectionsKt.listOf("woman-running-facing-right"), EmptyList.INSTANCE, 0.0F, 0.0F), 2, 0);
}

/*
 * Defines a static emoji entry named "person surfing" with two shortcodes, an empty list, and
 * float fields 1.0 and 0.0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class PersonSurfingEmoji {
    public static final EmojiEntry emoji = new EmojiEntry(new EmojiData("\uD83C\uDFC4", "person surfing", EmojiVersion.of(0, 6), CollectionsKt.listOf(new String[]{"person-surfing", "surfing"}), EmptyList.INSTANCE, (float)1.0, (float)0.0), 2, 0);
}

/*
 * Creates a single emoji entry for person at class load, listing two shortcodes: person and adult.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class PersonEmoji {
    public static final EmojiEntry person;

    static {
        person = new EmojiEntry(new EmojiData("\uD83E\uDDD1", "person", EmojiVersion.of(5, 0), CollectionsKt.listOf(new String[]{"person", "adult"}), EmptyList.INSTANCE, 1.0f, 0.0f), 2, 0);
    }
}

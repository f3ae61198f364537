/*
 * Holds one shared EmojiEntry for the person juggling emoji with two tag words, created once at
 * class load.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class PersonJugglingEmojiHolder {
    public static final EmojiEntry emoji = new EmojiEntry(new EmojiData("\uD83E\uDD39", "person juggling", EmojiVersion.of(3, 0), CollectionsKt.listOf(new String[]{"person-juggling", "juggling"}), EmptyList.INSTANCE, 1.0f, 0.0f), 2, 0);
}

/*
 * Creates one EmojiEntry eagerly in a field initializer, wrapping emoji data with version
 * EmojiVersion.of(4, 0), one keyword and no emoticons.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class WomanFrowningEmoji {
    public static final EmojiEntry womanFrowning = new EmojiEntry(new EmojiData("\ud83d\ude4d\u200d\u2640", "woman frowning",
            EmojiVersion.of(4, 0), CollectionsKt.listOf("woman-frowning"), EmptyList.INSTANCE, 0.0F, 0.0F), 2, 0);
}

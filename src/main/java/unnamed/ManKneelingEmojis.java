/*
 * Holds the man kneeling emoji as one static entry with the alias man-kneeling and a version
 * packed from 12 and 0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class ManKneelingEmojis {
    public static final EmojiEntry manKneeling = new EmojiEntry(new EmojiData("\ud83e\uddce\u200d\u2642", "man kneeling", EmojiVersion.pack(12, 0), CollectionsKt.listOf("man-kneeling"), EmptyList.INSTANCE, 0.0f, 0.0f), 2, 0);
}

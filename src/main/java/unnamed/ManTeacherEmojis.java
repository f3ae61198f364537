/*
 * Holds the man teacher emoji as one static entry with the alias man-teacher and a version packed
 * from 4 and 0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class ManTeacherEmojis {
    public static final EmojiEntry manTeacher = new EmojiEntry(new EmojiData("\ud83d\udc68\u200d\ud83c\udfeb", "man teacher", EmojiVersion.pack(4, 0), CollectionsKt.listOf("man-teacher"), EmptyList.INSTANCE, 0.0f, 0.0f), 2, 0);
}

/*
 * Holds a single emoji entry named teacher, version 12.1, built once when the class loads with
 * fixed extra arguments.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class TeacherItemConstants {
    public static final EmojiEntry teacherItem = new EmojiEntry(new EmojiData("\uD83E\uDDD1\u200D\uD83C\uDFEB",
            "teacher",
            EmojiVersion.of(12,1),
            CollectionUtilsKt.listOf("teacher"),
            EmptyList.INSTANCE,
            1.0f,
            0.0f),2, 0);
}

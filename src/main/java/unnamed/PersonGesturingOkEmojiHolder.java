/*
 * Holds a single EmojiEntry, built once when the class loads, for the person gesturing OK emoji,
 * with two short names and an empty second list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class PersonGesturingOkEmojiHolder {
    public static final EmojiEntry entry = new EmojiEntry(new EmojiData(
            "\uD83D\uDE46",
            "person gesturing OK",
            EmojiVersion.create(0, 6),
            CollectionUtilsKt.listOfArray(new String[]{"person-gesturing-ok", "gesture-ok"}),
            EmptyList.INSTANCE,
            1.0f,
            0.0f
    ), 2, 0);
}

/*
 * Holds one constant emoji entry, built once at class load from its character, display name,
 * version, shortcodes and an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class EmojiOncomingFist {
    public static final EmojiEntry oncomingFist = new EmojiEntry(new EmojiData("\ud83d\udc4a", "oncoming fist", EmojiVersion.of(0, 6), CollectionUtilsKt.listOfArray(new String[]{"oncoming-fist", "fist", "bump"}), EmptyList.INSTANCE, 1.0f, 1.0f), 2, 0);
}

/*
 * Builds, once at class load, the shared holder for the leaf-fluttering-in-wind emoji. The holder
 * records the character, its display name, a version from EmojiVersion.of(0, 6), two shortcodes,
 * an empty list and two float values.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class FallingLeafEmoji {

    public static final EmojiHolder2 fallingLeaf;

    static {
        int minor;
        minor = 6;
        long version = EmojiVersion.of(0, minor);
        List list = CollectionUtilsKt.listOfArray(new String[]{"leaf-fluttering-in-wind", "leaves"});
        EmptyList emptyList = EmptyList.INSTANCE;
        // Both trailing floats are 1.0 here, whereas the megaphone entry passes 1.0 and 0.0.
        EmojiData data = new EmojiData("\ud83c\udf43", "leaf fluttering in wind", version, list, emptyList, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        fallingLeaf = holder;
    }
}

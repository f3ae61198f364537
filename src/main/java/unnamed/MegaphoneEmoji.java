/*
 * Builds, once at class load, the shared holder for the megaphone emoji. The holder records the
 * character, its name, a version from EmojiVersion.of(0, 6), one shortcode, an empty list, and the
 * float values 1.0 and 0.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class MegaphoneEmoji {

    public static final EmojiHolder2 megaphone;

    static {
        int minor;
        minor = 6;
        long version = EmojiVersion.of(0, minor);
        List list = CollectionUtilsKt.listOf("megaphone");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\ud83d\udce3", "megaphone", version, list, emptyList, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        megaphone = holder;
    }
}

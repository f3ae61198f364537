/*
 * Holds one emoji entry built at class load: the window, one keyword, no variants, version 13.0,
 * and float arguments 1.0 and 0.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class WindowEmojiHolder {
    public static final EmojiHolder2 WINDOW;

    static {
        long version = EmojiVersion.of(13, 0);
        List keywords = CollectionUtilsKt.listOf("window");
        EmptyList variants = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("🪟", "window", version, keywords, variants, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        WINDOW = holder;
    }
}

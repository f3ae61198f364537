/*
 * Builds the lollipop emoji entry once, at class initialization: a single alias, no keywords, its
 * version and two size values, stored in a holder.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class LollipopEmoji {
    public static final EmojiHolder2 lollipop;

    static {
        long version = EmojiVersion.of(0, 6);
        List aliases = CollectionUtilsKt.listOf("lollipop");
        EmptyList keywords = EmptyList.INSTANCE;
        EmojiData data = new EmojiData(
                "\ud83c\udf6d",
                "lollipop",
                version,
                aliases,
                keywords,
                1.0f,
                0.0f
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        // The static field is assigned only here, so all readers share this one holder.
        lollipop = holder;
    }
}

/*
 * Builds one emoji entry for the Cancer sign when the class loads, with a single keyword, an empty
 * variant list and both scale factors at 1.0, and publishes it through the static HOLDER.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CancerSign {
    public static final EmojiHolder2 HOLDER;

    static {
        long version = EmojiVersion.of(0, 6);
        List keywords = CollectionsKt.listOf("cancer");
        EmptyList noVariants = EmptyList.INSTANCE;
        EmojiData value = new EmojiData("\u264b", "Cancer", version, keywords, noVariants, 1.0F, 1.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = value;
        HOLDER = holder;
    }
}

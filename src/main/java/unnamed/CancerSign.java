package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CancerSign {
    public static final EmojiHolder HOLDER;

    static {
        // Emoji version 0.6.
        long version = EmojiVersions.packVersion(0, 6);
        List keywords = ListUtils.listOf("cancer");
        EmptyList noVariants = EmptyList.INSTANCE;
        // U+264B, with both size ratios set to 1.
        EmojiData value = new EmojiData("\u264b", "Cancer", version, keywords, noVariants, 1.0F, 1.0F);
        EmojiHolder holder = new EmojiHolder();
        holder.emoji = value;
        HOLDER = holder;
    }
}

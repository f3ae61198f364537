/*
 * Builds one shared EmojiHolder2 once, in the static initializer, holding the dna emoji's data
 * with version EmojiVersion.of(11, 0), the single keyword dna and an empty tag list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class DnaEmoji {

    public static final EmojiHolder2 emoji;

    static {
        long versionSince = EmojiVersion.of(11, 0);
        List keywords = CollectionUtilsKt.listOf("dna");
        EmptyList keywordTags = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\uD83E\uDDEC", "dna", versionSince, keywords, keywordTags, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}

/*
 * Builds one shared EmojiHolder2 once, in the static initializer, for the root vegetable emoji,
 * with version EmojiVersion.of(16, 0), three keywords and an empty tag list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class RootVegetableEmoji {

    public static final EmojiHolder2 emoji;

    static {
        long versionSince = EmojiVersion.of(16, 0);
        List keywords = CollectionUtilsKt.listOfArray(new String[] { "root-vegetable", "beet", "turnip" });
        EmptyList keywordTags = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\uD83E\uDEDC", "root vegetable", versionSince, keywords, keywordTags, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}

/*
 * Builds a single emoji record when the class is first loaded. It then publishes that record
 * through the static emoji field, wrapped in an EmojiHolder2.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class AtomSymbolEmoji {

    public static final EmojiHolder2 emoji;

    static {
        String unicode = "\u269B\uFE0F";
        String detailedDescription = "atom symbol";
        // The version is packed by EmojiVersion from a major and a minor part (1 and 0 here) into
        // one long.
        long version = EmojiVersion.pack(1, 0);

        List<String> keywords = CollectionUtilsKt.listOf("atom-symbol");
        List<String> supportedPlatforms = EmptyList.INSTANCE;
        float aspectRatio = 1.0f;

        EmojiData data = new EmojiData(unicode, detailedDescription, version, keywords, supportedPlatforms, aspectRatio, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        // The holder's emoji field is filled before the holder is stored, so readers of the static
        // field find it already set.
        holder.emoji = data;
        emoji = holder;
    }
}

/*
 * Builds, in a static initializer, one constant emoji entry wrapped in an `EmojiHolder2`. The
 * entry carries the emoji text, its display name, a version made from `EmojiVersion.of(2, 0)`, one
 * keyword, an empty list and two zero float values.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class EmojiConstants2 {
    public static final EmojiHolder2 FAMILY_EMOJI;

    static {
        long version = EmojiVersion.of(2, 0);
        List<String> keywords = CollectionUtilsKt.listOf("family-woman-woman-boy");
        List emptyList = EmptyList.INSTANCE;
        // The two trailing float values are set to 0.
        EmojiData emoji = new EmojiData("\ud83d\udc69\u200d\ud83d\udc69\u200d\ud83d\udc66", "family: woman, woman, boy", version, keywords, emptyList, 0.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        FAMILY_EMOJI = holder;
    }
}

/*
 * Holds one static emoji record for the hushed face, built with version 1.0, the names
 * hushed-face, surprised and hushed, the single entry ":o" and two 1.0 values.
 */
package unnamed;

import java.util.List;

public abstract class HushedFaceEmoji {
    public static final EmojiHolder2 HUSHED_FACE;

    static {
        long version = EmojiVersion.of(1, 0);
        List<String> rules = CollectionUtilsKt.listOfArray(new String[]{"hushed-face", "surprised", "hushed"});
        List<String> assets = CollectionUtilsKt.listOf(":o");
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = new EmojiData("😯", "hushed face", version, rules, assets, 1.0f, 1.0f);
        HUSHED_FACE = holder;
    }
}

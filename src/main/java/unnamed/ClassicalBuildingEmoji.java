/*
 * Builds a holder once, at class load, for the classical-building emoji entry, with its display
 * name, one shortcode and an empty second list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ClassicalBuildingEmoji {
    public static final EmojiHolder2 classicalBuilding;

    static {
        EmojiHolder2 emojiHolder = new EmojiHolder2();
        long jA = EmojiVersion.of(0, 7);
        List listListOf = CollectionsKt.listOf("classical-building");
        EmptyList listEmpty = EmptyList.INSTANCE;
        emojiHolder.emoji = new EmojiData("\uD83C\uDFDB\uFE0F", "classical building", jA, listListOf, listEmpty, 1.0f, 0.0f);
        classicalBuilding = emojiHolder;
    }
}

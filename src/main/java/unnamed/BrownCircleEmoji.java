/*
 * Builds the brown circle emoji holder once, at class load: its character, its name, version 12.0
 * and one alias, published in a static field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class BrownCircleEmoji {

    public static final EmojiHolder2 brownCircle;

    static {
        // The list and float arguments are passed as given and not read here.
        EmojiData data = new EmojiData(
                "\uD83D\uDFE4", "brown circle", EmojiVersion.of(12, 0),
                CollectionsKt.listOf("brown-circle"),
                EmptyList.INSTANCE, 1.0f, 0.0f
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        brownCircle = holder;
    }
}

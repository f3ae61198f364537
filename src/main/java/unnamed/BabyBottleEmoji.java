/*
 * Defines one shared holder for the baby bottle emoji. It is built once at class load from the
 * emoji's character, name, version 1.0, one keyword and no extra entries.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BabyBottleEmoji {
    public static final EmojiHolder2 babyBottle;

    static {
        long version = EmojiVersion.of(1, 0);
        List keywords = CollectionsKt.listOf("baby-bottle");
        EmojiData emojiData = new EmojiData("\ud83c\udf7c", "baby bottle", version, keywords, EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        babyBottle = emojiHolder2;
    }
}

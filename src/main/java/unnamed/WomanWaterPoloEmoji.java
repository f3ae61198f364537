package unnamed;

import kotlin.collections.EmptyList;

public abstract class WomanWaterPoloEmoji {

    public static final EmojiEntry emoji;

    static {
        // Built once at class load and wrapped in a EmojiEntry with arguments 2 and 0.
        emoji = new EmojiEntry(new EmojiData("\ud83e\udd3d\u200d\u2640", "woman playing water polo", EmojiVersion.of(4, 0), CollectionUtilsKt.listOf("woman-playing-water-polo"), EmptyList.INSTANCE, 0.0f, 0.0f), 2, 0);
    }
}

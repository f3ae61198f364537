package unnamed;

import kotlin.collections.EmptyList;

public abstract class CrossedFingersEmoji {

    public static final EmojiEntry emoji;

    static {
        // Built once at class load and wrapped in a EmojiEntry with arguments 2 and 0.
        emoji = new EmojiEntry(new EmojiData("\ud83e\udd1e", "crossed fingers", EmojiVersion.of(3, 0), CollectionUtilsKt.listOf("crossed-fingers"), EmptyList.INSTANCE, 1.0f, 1.0f), 2, 0);
    }
}

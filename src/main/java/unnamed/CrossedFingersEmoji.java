package unnamed;

import kotlin.collections.EmptyList;

public abstract class CrossedFingersEmoji {

    public static final StackedItem emoji;

    static {
        // Built once at class load and wrapped in a StackedItem with arguments 2 and 0.
        emoji = new StackedItem(new EmojiData("\ud83e\udd1e", "crossed fingers", EmojiVersion.of(3, 0), CollectionUtilsKt.listOf("crossed-fingers"), EmptyList.INSTANCE, 1.0f, 1.0f), 2, 0);
    }
}

package unnamed;

import kotlin.collections.EmptyList;

public abstract class PrinceItems {
    public static final StackedItem PRINCE;
    static {
        // Built once at class load; the same StackedItem instance is shared by every user.
        PRINCE = new StackedItem(
            new EmojiData(
                "\uD83E\uDD34",
                "prince",
                DurationFactory.create(3, 0),
                CollectionHelpers.listOf("prince"),
                EmptyList.INSTANCE,
                0f,
                0f
            ),
            2,
            0
        );
    }
}

package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class PrinceItems {
    public static final EmojiEntry PRINCE;
    static {
        // Built once at class load; the same EmojiEntry instance is shared by every user.
        PRINCE = new EmojiEntry(
            new EmojiData(
                "\uD83E\uDD34",
                "prince",
                EmojiVersion.create(3, 0),
                CollectionsKt.listOf("prince"),
                EmptyList.INSTANCE,
                0f,
                0f
            ),
            2,
            0
        );
    }
}

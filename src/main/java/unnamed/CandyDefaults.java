package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CandyDefaults {
    public static final EmojiEntry ENTRY;

    static {
        long version = EmojiVersion.pack(0, 6);
        List keywords = ListUtils.listOf("candy");
        EmptyList empty = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("", "candy", version, keywords, empty, 1.0F, 0.0F);
        EmojiEntry entry = new EmojiEntry();
        entry.data = data;
        ENTRY = entry;
    }
}

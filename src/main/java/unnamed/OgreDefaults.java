package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class OgreDefaults {
    public static final EmojiEntry ENTRY;

    static {
        long version = EmojiVersion.pack(0, 6);
        List keywords = ListUtils.listOf("ogre");
        EmptyList empty = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("", "ogre", version, keywords, empty, 1.0F, 0.0F);
        EmojiEntry entry = new EmojiEntry();
        entry.data = data;
        ENTRY = entry;
    }
}

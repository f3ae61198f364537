package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class OgreDefaults {
    public static final EmojiHolder2 ENTRY;

    static {
        long version = EmojiVersion.pack(0, 6);
        List keywords = CollectionsKt.listOf("ogre");
        EmptyList empty = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("", "ogre", version, keywords, empty, 1.0F, 0.0F);
        EmojiHolder2 entry = new EmojiHolder2();
        entry.emoji = data;
        ENTRY = entry;
    }
}

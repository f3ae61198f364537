/*
 * Provides the "person standing" EmojiEntry, assembled at class load from EmojiData with the
 * keywords "person-standing" and "standing".
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class PersonStandingEmoji {
    public static final EmojiEntry emoji;

    static {
        long version = EmojiVersion.of(12, 0);
        List keywords = CollectionUtilsKt.listOfArray(new String[]{"person-standing", "standing"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\uD83E\uDDCD", "person standing", version, keywords, emptyList, 1.0F, 0.0F);
        emoji = new EmojiEntry(data, 2, 0);
    }
}

/*
 * Builds one shared EmojiHolder2 in the static initializer for the Mexico flag. It stores the
 * emoji, its display name, a version from EmojiVersion.of(2, 0), two aliases, an empty list and
 * two float values, and getHolder returns it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class MexicoFlagEmoji {
    public static final EmojiHolder2 holder;

    public static final EmojiHolder2 getHolder() {
        return holder;
    }

    static {
        long version = EmojiVersion.of(2, 0);
        List alias = CollectionsKt.listOf(new String[]{"flag-mexico", "mexico-flag"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("🇲🇽", "flag: Mexico", version, alias, emptyList, 1.75f, 0.0f);
        EmojiHolder2 holder2 = new EmojiHolder2();
        holder2.emoji = emojiData;
        holder = holder2;
    }
}

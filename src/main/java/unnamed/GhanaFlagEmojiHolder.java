/*
 * Builds one shared EmojiHolder2 for the Ghana flag during class initialization, with version
 * EmojiVersion.of(2, 0), two aliases, no keywords, and 1.5 and 0.0 as EmojiData's float arguments.
 * getGhanaFlag returns that same instance on every call.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class GhanaFlagEmojiHolder {
    public static final EmojiHolder2 ghanaFlag;

    static {
        long version = EmojiVersion.of(2, 0);
        List aliases = CollectionsKt.listOf(new String[]{"flag-ghana", "ghana-flag"});
        List keywords = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("🇬🇭", "flag: Ghana", version, aliases, keywords, 1.5f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        ghanaFlag = holder;
    }

    public static final EmojiHolder2 getGhanaFlag() {
        return ghanaFlag;
    }
}

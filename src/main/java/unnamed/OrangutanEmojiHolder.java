/*
 * Holds one emoji entry built at class load: the orangutan, one keyword, no variants, version
 * 12.0, and both float arguments set to 1.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class OrangutanEmojiHolder {
    public static final EmojiHolder2 ORANGUTAN;

    static {
        long version = EmojiVersion.of(12, 0);
        List keywords = CollectionUtilsKt.listOf("orangutan");
        EmptyList variants = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("🦧", "orangutan", version, keywords, variants, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        ORANGUTAN = holder;
    }
}

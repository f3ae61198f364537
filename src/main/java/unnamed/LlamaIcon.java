/*
 * Builds, once at class load, a holder for the llama emoji string with "llama" as its only tag, no
 * skin-tone variants, and a version from EmojiVersion.of.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Llama icon emoji.
 */
public abstract class LlamaIcon {

    public static final EmojiHolder2 llamaEmoji;

    static {

        long version = EmojiVersion.of(11, 0);
        List<String> tags = CollectionUtilsKt.listOf("llama");
        List  skinTones = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\uD83E\uDD99", "llama", version, tags, skinTones, 1.0f, 0.0f);

        EmojiHolder2 holder = new EmojiHolder2();

        holder.emoji = data;
        llamaEmoji = holder;
    }
}

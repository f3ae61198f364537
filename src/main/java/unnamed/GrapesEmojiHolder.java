package unnamed;

import kotlin.collections.EmptyList;

public abstract class GrapesEmojiHolder {
    public static final EmojiHolder emoji;

    static {
        // Built once when the class initialises, and every reader shares this holder.
        EmojiHolder holder = new EmojiHolder();
        holder.data = new EmojiData(
                "🍇",
                "grapes",
                EmojiVersion.of(0, 6),
                CollectionUtilsKt.listOf("grapes"),
                EmptyList.INSTANCE,
                1.0f,
                0.0f
        );
        emoji = holder;
    }
}

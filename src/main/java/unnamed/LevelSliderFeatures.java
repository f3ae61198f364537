/*
 * Builds, once at class load, the single level slider emoji holder, with its name, one alias and
 * an empty list, and exposes it through feature.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class LevelSliderFeatures {

    public static final EmojiHolder2 feature;

    static {
        EmojiData emojiData = new EmojiData("🎚️", "level slider", EmojiVersion.pack(0, 7), CollectionUtilsKt.listOf("level-slider"), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 emojiHolder = new EmojiHolder2();
        emojiHolder.emoji = emojiData;
        feature = emojiHolder;
    }
}

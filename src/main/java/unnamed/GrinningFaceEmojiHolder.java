/*
 * Builds, once during class initialization, an EmojiHolder2 for the grinning face with big eyes.
 * It has two aliases, a list holding ":-D", version EmojiVersion.of(0, 6), and floats 1.0 and 1.0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class GrinningFaceEmojiHolder {
    public static final EmojiHolder2 grinningFaceWithBigEyes;

    static {
        long version = EmojiVersion.of(0, 6);
        List aliases = CollectionsKt.listOf(new String[]{"grinning-face-with-big-eyes", "smile-with-big-eyes"});
        List shortcodes = CollectionsKt.listOf(":-D");
        EmojiData data = new EmojiData("😃", "grinning face with big eyes", version, aliases, shortcodes, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        grinningFaceWithBigEyes = holder;
    }
}

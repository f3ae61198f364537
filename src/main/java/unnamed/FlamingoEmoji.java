/*
 * Creates the flamingo emoji record once, at class load, and publishes it through the static emoji
 * field inside an EmojiHolder2.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class FlamingoEmoji {

    public static final EmojiHolder2 emoji;

    static {
        String unicode = "\uD83E\uDDA9";
        String detailedDescription = "flamingo";
        // The major and minor parts, 12 and 0, are packed into one long version value.
        long version = EmojiVersion.pack(12, 0);

        List<String> keywords = CollectionUtilsKt.listOf("flamingo");
        List<String> supportedPlatforms = EmptyList.INSTANCE;
        float aspectRatio = 1.0f;

        // The aspect ratio of 1.0f fills the sixth argument, and the seventh is 0.0f.
        EmojiData data = new EmojiData(unicode, detailedDescription, version, keywords, supportedPlatforms, aspectRatio, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}

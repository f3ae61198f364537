/*
 * Creates the musical keyboard emoji record once, at class load, and publishes it through the
 * static emoji field inside an EmojiHolder2.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class MusicalKeyboardEmoji {

    public static final EmojiHolder2 emoji;

    static {
        String unicode = "\uD83C\uDFB9";
        String detailedDescription = "musical keyboard";
        long version = EmojiVersion.pack(0, 6);

        // Two keywords are passed, so the array-based list helper is used.
        List<String> keywords = CollectionUtilsKt.listOfArray(new String[]{"musical-keyboard", "piano"});
        List<String> supportedPlatforms = EmptyList.INSTANCE;
        float aspectRatio = 1.0f;

        // The aspect ratio of 1.0f takes the sixth slot, and the final float stays 0.0f.
        EmojiData data = new EmojiData(unicode, detailedDescription, version, keywords, supportedPlatforms, aspectRatio, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}

/*
 * Holds one emoji entry, built once when the class loads, from the character string, its label, a
 * version encoded from 0 and 7, one alias, an empty list and two 1.0 values.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class WeatherEmojis {
    public static final EmojiHolder2 cloudWithLightning;

    static {
        long encodeVersion = EmojiVersion.encodeVersion(0, 7);
        List listOf = CollectionUtilsKt.listOf("cloud-with-lightning");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83c\udf29\ufe0f", "cloud with lightning", encodeVersion, listOf, emptyList, 1.0F, 1.0F);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        cloudWithLightning = emojiHolder2;
    }
}

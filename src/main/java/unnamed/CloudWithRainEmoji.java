/*
 * Builds, once at class load, the shared holder for the cloud-with-rain emoji. Its EmojiData gets
 * the escaped character string, the name text, EmojiVersion.create(0, 7), two shortcodes, an empty
 * list and the values 1f and 1f.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CloudWithRainEmoji {
    public static final EmojiHolder2 cloudWithRain;

    static {
        List shortcodes = CollectionUtilsKt.listOfArray(new String[]{"cloud-with-rain", "rain-cloud"});
        EmojiData data = new EmojiData(
                "\uD83C\uDF27\uFE0F", "cloud with rain", EmojiVersion.create(0, 7), shortcodes, EmptyList.INSTANCE, 1f, 1f
        );
        cloudWithRain = new EmojiHolder2();
        cloudWithRain.emoji = data;
    }
}

/*
 * Creates the keycap-zero emoji record once at class load and publishes it through the static
 * emoji field inside an EmojiHolder2.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class KeycapZeroEmoji {

    public static final EmojiHolder2 emoji;

    static {
        String unicode = "0\uFE0F\u20E3";
        String detailedDescription = "keycap: 0";
        long version = EmojiVersion.pack(0, 6);

        // Three keywords are given, so the array form of the list helper is used instead of the
        // single-item listOf.
        List<String> keywords = CollectionUtilsKt.listOfArray(new String[]{"keycap-0", "zero", "keycap-zero"});
        List<String> supportedPlatforms = EmptyList.INSTANCE;

        // Both trailing float arguments are 0.0f here, whereas the flamingo and atom symbol
        // records pass 1.0f for the first.
        EmojiData data = new EmojiData(unicode, detailedDescription, version, keywords, supportedPlatforms, 0.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}

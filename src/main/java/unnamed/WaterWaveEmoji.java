/*
 * Creates at class load the one shared holder for the water wave emoji, with two aliases, an empty
 * second list and version values 0 and 6.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class WaterWaveEmoji {
    public static final EmojiHolder2 waterWave;

    static {
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        List listOf = CollectionUtilsKt.listOfArray(new String[]{"water-wave", "ocean"});
        EmptyList emptyList = EmptyList.INSTANCE;
        emojiHolder2.emoji = new EmojiData("\ud83c\udf0a", "water wave", EmojiVersion.create(0, 6), listOf, emptyList, 1.0f, 1.0f);
        waterWave = emojiHolder2;
    }

}

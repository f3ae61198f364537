/*
 * Class load builds the shared pig-nose emoji holder from EmojiData with the shortcodes pig-nose
 * and snout, EmojiVersion.create(0, 6), an empty list and the values 1f and 0f.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class PigNoseEmoji {
    public static final EmojiHolder2 pigNose;

    static {
        List shortcodes = CollectionUtilsKt.listOfArray(new String[]{"pig-nose", "snout"});
        EmojiData data = new EmojiData(
                "\uD83D\uDC3D", "pig nose", EmojiVersion.create(0, 6), shortcodes, EmptyList.INSTANCE, 1f, 0f
        );
        pigNose = new EmojiHolder2();
        pigNose.emoji = data;
    }
}

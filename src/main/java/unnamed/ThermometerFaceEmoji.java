/*
 * Creates once, at class initialization, the face with thermometer emoji data with two aliases
 * built from an array, an empty list and a version value, wrapped in a holder exposed as a static
 * field.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ThermometerFaceEmoji {

    public static final EmojiHolder2 thermometerFace;

    static {
        long version = EmojiVersion.of(1, 0);
        List list = CollectionUtilsKt.listOfArray(new String[]{"face-with-thermometer", "thermometer-face"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83e\udd12", "face with thermometer", version, list, emptyList, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        thermometerFace = holder;
    }

}

/*
 * Defines one shared EmojiVariant from the lifting-weights EmojiData (version 0.7, two keywords),
 * a second emoji string and the int 2.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class LiftingWeightsEmoji {
    public static final EmojiVariant LIFTING_WEIGHTS = new EmojiVariant(
            new EmojiData("\ud83c\udfcb\ufe0f", "person lifting weights", EmojiVersion.of(0, 7),
                    CollectionUtilsKt.listOfArray(new String[]{"person-lifting-weights", "lifting-weights"}), EmptyList.INSTANCE,
                    1.0F, 0.0F),
            "\ud83c\udfcb", 2);
}

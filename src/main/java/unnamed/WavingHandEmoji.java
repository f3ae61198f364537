package unnamed;

import kotlin.collections.EmptyList;

/**
 * Creates the waving hand emoji eagerly in a static field initializer. It wraps an EmojiData with
 * the name, the version and the shortcodes "waving-hand" and "wave" in an EmojiEntry, passing 2
 * and 0 as that entry's further arguments.
 */
public abstract class WavingHandEmoji {
    
    public final static EmojiEntry wavingHand = new EmojiEntry(new EmojiData("👋", "waving hand",
                                                                               EmojiVersion.create(0, 6),
                                                                               CollectionUtilsKt.listOfArray(
                                                                                       new String[]{"waving-hand",
                                                                                               "wave"}),
                                                                               EmptyList.INSTANCE, 1.0F, 1.0F), 2, 0);
}

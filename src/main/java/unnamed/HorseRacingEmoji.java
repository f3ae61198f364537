/*
 * Holds one constant emoji entry, built once in the static initializer with its name, alias
 * "horse-racing" and an empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class HorseRacingEmoji {

    public static final EmojiEntry HORSE_RACING;

    static {
        HORSE_RACING = new EmojiEntry(new EmojiData("\ud83c\udfc7", "horse racing", EmojiVersion.of(1, 0), CollectionsKt.listOf("horse-racing"), EmptyList.INSTANCE, 1.0F, 0.0F), 2, 0);
    }
}

/*
 * Holds one shared EmojiEntry for "person with veil", built at class load with two keywords and
 * version arguments 0 and 6.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class PersonWithVeilEmoji {
    public static final EmojiEntry PERSON_WITH_VEIL;
    static {
        PERSON_WITH_VEIL = new EmojiEntry(new EmojiData("\ud83d\udc70", "person with veil", EmojiVersion.of(0, 6), CollectionUtilsKt.listOfArray(new String[]{"person-with-veil", "veil"}), EmptyList.INSTANCE, 1.0f, 0.0f), 2, 0);
    }
}

/*
 * Defines the person kneeling facing right emoji as one static EmojiEntry, built once at class
 * load from its joined sequence, name, emoji version 15.1 and a single alias.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class PersonKneelingFacingRightHolder {
    public static final EmojiEntry PERSON_KNEELING_FACING_RIGHT;

    static {
        EmojiData emojiData = new EmojiData("\uD83E\uDDCE\u200D\u27A1", "person kneeling facing right", EmojiVersion.create(15, 1), CollectionUtilsKt.listOf("person-kneeling-facing-right"), EmptyList.INSTANCE, 0.0f, 0.0f);
        PERSON_KNEELING_FACING_RIGHT = new EmojiEntry(emojiData, 2, 0);
    }
}

/*
 * Holds the person in motorized wheelchair facing right emoji as one static entry with a single
 * alias and a version packed from 15 and 1.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class PersonWheelchairEmojis {
    public static final EmojiEntry personInMotorizedWheelchair = new EmojiEntry(new EmojiData("\ud83e\uddd1\u200d\ud83e\uddbc\u200d\u27a1", "person in motorized wheelchair facing right", EmojiVersion.pack(15, 1), CollectionsKt.listOf("person-in-motorized-wheelchair-facing-right"), EmptyList.INSTANCE, 0.0f, 0.0f), 2, 0);
}

/*
 * Holds the person walking emoji as one static entry with aliases person-walking and walking and a
 * version packed from 0 and 6.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class PersonWalkingEmojis {
    public static final EmojiEntry personWalking = new EmojiEntry(new EmojiData("\ud83d\udeb6", "person walking", EmojiVersion.pack(0, 6), CollectionsKt.listOf(new String[]{"person-walking", "walking"}), EmptyList.INSTANCE, 1.0f, 0.0f), 2, 0);
}

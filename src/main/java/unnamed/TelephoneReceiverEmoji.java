/*
 * Builds the telephone receiver emoji holder once, when the class initializes, with a single alias
 * and an empty second list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class TelephoneReceiverEmoji {
    public static final EmojiHolder2 telephoneReceiver;

    static {
        final EmojiData element = new EmojiData("\ud83d\udcde", "telephone receiver", EmojiVersion.of(0, 6), CollectionUtilsKt.listOf("telephone-receiver"), EmptyList.INSTANCE, 1.0f, 0.0f);
        final EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = element;
        telephoneReceiver = holder;
    }
}

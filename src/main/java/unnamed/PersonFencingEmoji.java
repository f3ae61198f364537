/*
 * Builds the person fencing EmojiData with two short names during class initialization and stores
 * it in personFencing through an EmojiHolder2.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class PersonFencingEmoji {
    static {
        String[] arrstring = new String[]{"person-fencing", "fencing"};
        EmojiData emojiData = new EmojiData(
                "\uD83E\uDD3A",
                "person fencing",
                EmojiVersion.encode(3, 0),
                CollectionUtilsKt.listOfArray(arrstring),
                EmptyList.INSTANCE,
                1.0f,
                0.0f
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        // Java allows assigning a static final before its declaration, because this is an
        // assignment and not a read.
        personFencing = holder;
    }

    public static final EmojiHolder2 personFencing;
}

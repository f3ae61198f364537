/*
 * Builds, once at class initialization, a holder wrapping the emoji data for the Chile flag and
 * exposes it through a static field and getter. The data carries the code sequence, the label
 * "flag: Chile", version 2.0, two aliases, an empty list and two float values.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class ChileFlagEmoji {
    public static final EmojiHolder2 chileFlag;

    static {
        // The alias list has two entries, "flag-chile" and "chile-flag"; the list after it is
        // empty.
        EmojiData emoji = new EmojiData(
            "\uD83C\uDDE8\uD83C\uDDF1",
            "flag: Chile",
            EmojiVersion.of(2, 0),
            CollectionsKt.listOf("flag-chile", "chile-flag"),
            EmptyList.INSTANCE, 1.5f,
            0.0f
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        chileFlag = holder;
    }

    /**
     * Returns the same holder every time, since the field is set only once in the static block.
     */
    public static final EmojiHolder2 getChileFlag() {
        return chileFlag;
    }
}

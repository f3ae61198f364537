/*
 * Builds, during class initialization, one holder for the slot machine emoji data with a single
 * alias, an empty list and a version value, and exposes it through a static field.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SlotMachineEmoji {

    public static final EmojiHolder2 slotMachine;

    static {
        long version = EmojiVersion.of(0, 6);
        List list = CollectionUtilsKt.listOf("slot-machine");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83c\udfb0", "slot machine", version, list, emptyList, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        slotMachine = holder;
    }

}

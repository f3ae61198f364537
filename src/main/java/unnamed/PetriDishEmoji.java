/*
 * Defines the shared PETRI_DISH holder, built once at class initialization from EmojiData with
 * version 11.0, one keyword, an empty list and floats 1.0 and 0.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class PetriDishEmoji {
    public static final EmojiHolder2 PETRI_DISH;

    static {
        long version = EmojiVersion.of(11, 0);
        List keywords = CollectionUtilsKt.listOf("petri-dish");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\ud83e\uddeb", "petri dish", version, keywords, emptyList, 1.0F, 0.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        PETRI_DISH = holder;
    }
}

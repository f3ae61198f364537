/*
 * Builds one emoji constant when the class initializes: an EmojiData with two keywords, an empty
 * list and both float factors at 1.0, wrapped in an EmojiHolder2.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class EmojiConstants22 {
    public static final EmojiHolder2 ROLLING_EYES;

    static {
        long version = EmojiVersion.of(1, 0);
        List keywords = CollectionsKt.listOf(new String[]{"face-with-rolling-eyes", "rolling-eyes"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\ud83d\ude44", "face with rolling eyes", version, keywords, emptyList, 1.0F, 1.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        // The holder is filled before being published, so readers of ROLLING_EYES never see it
        // without its data.
        holder.emoji = data;
        ROLLING_EYES = holder;
    }
}

/*
 * Builds the goal net emoji entry once at class load, with one keyword and an empty second list,
 * and wraps it in a holder exposed as GOAL_NET.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class GoalNetEmoji {
    public static final EmojiHolder2 GOAL_NET;

    static {
        long version = EmojiVersion.pack(3, 0);
        List keywords = CollectionUtilsKt.listOf("goal-net");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("🥅", "goal net", version, keywords, emptyList, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        GOAL_NET = holder;
    }
}

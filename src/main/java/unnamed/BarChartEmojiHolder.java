/*
 * Creates one shared holder for the bar chart emoji when the class loads. It stores the symbol,
 * the name, the version, a single alias and an empty variant list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class BarChartEmojiHolder {

    public static final EmojiHolder2 emoji;

    static {
        EmojiData data = new EmojiData("📊", "bar chart", EmojiVersion.of(0, 6), CollectionsKt.listOf("bar-chart"), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}

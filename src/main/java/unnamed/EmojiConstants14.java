/*
 * Builds one emoji definition when the class loads and exposes it wrapped in an ItemWrapper; its
 * glyph, display name, single alias and empty list are all fixed.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class EmojiConstants14 {
    public static final ItemWrapper policeCarLightEmoji;

    static {
        long duration = EmojiVersion.of(0, 6);
        List list = Collections2.listOf("police-car-light");
        EmptyList empty = EmptyList.INSTANCE;
        EmojiDefinition2 definition = new EmojiDefinition2(
                "\uD83D\uDEA8", "police car light", duration, list, empty, 1.0f, 1.0f);
        ItemWrapper wrapper = new ItemWrapper();
        wrapper.value = definition;
        policeCarLightEmoji = wrapper;
    }
}

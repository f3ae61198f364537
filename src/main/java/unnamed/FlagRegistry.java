/*
 * Builds one emoji entry when the class loads: the Honduras flag with two aliases, version 2.0, an
 * empty list and the float arguments 2.0 and 0.0. It is exposed through honduras and getHonduras.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class FlagRegistry {
    public static final EmojiHolder2 honduras;

    static {
        long version = EmojiVersion.of(2,0);
        List list = CollectionUtilsKt.listOfArray(new String[]{"flag-honduras", "honduras-flag"});
        EmptyList empty = EmptyList.INSTANCE;
        EmojiData data = new EmojiData(
                "\uD83C\uDDED\uD83C\uDDF3",
                "flag: Honduras",
                version,
                list,
                empty,
                2.0F,
                0.0F
        );
        // The holder is filled in before it is published to the static field.
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        honduras = holder;
    }

    public static final EmojiHolder2 getHonduras() {
        return honduras;
    }
}

/*
 * Builds, once at class initialisation, a holder for the Liberia flag emoji with its name, packed
 * version, two search aliases, no skin variants and two float values, exposed through a static
 * getter.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class LiberiaFlag {

    public static final EmojiHolder2 flag;

    public static final EmojiHolder2 getFlag() {
        return flag;
    }

    static {
        // The version pair (2, 0) is packed into a single long.
        long version = EmojiVersion.pack(2, 0);
        List<String> aliases = CollectionUtilsKt.listOfArray(new String[]{
                "flag-liberia",
                "liberia-flag"});
        EmptyList skinVariants = EmptyList.INSTANCE;
        EmojiData emoji = new EmojiData("\uD83C\uDDF1\uD83C\uDDF7",
                "flag: Liberia",
                version, aliases, skinVariants, 1.9f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        flag = holder;
    }
}

/*
 * Builds one EmojiEntry at class load and exposes it as pregnantMan. The entry pairs the escaped
 * emoji string with its name, version 14.0 and one alias.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class EmojiCatalog3 {
    public static final EmojiEntry pregnantMan;

    static {
        var entry = new EmojiEntry(new EmojiData(
                "\uD83E\uDEC3",
                "pregnant man",
                EmojiVersion.of(14, 0),
                CollectionUtilsKt.listOf("pregnant-man"),
                EmptyList.INSTANCE,
                0.0F,
                0.0F),
                2,
                0);
        pregnantMan = entry;
    }
}

/*
 * Creates one emoji entry for woman with veil when the class initializes, wrapping its emoji data
 * (a version built from 13 and 0, one shortcode and the shared empty list) together with the
 * values 2 and 0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class WomanWithVeilEmojiHolder {
    public static final EmojiEntry womanWithVeil;

    static {
        long version = EmojiVersion.of(13, 0);
        List<String> shortcodes = CollectionUtilsKt.listOf("woman-with-veil");
        EmptyList tags = EmptyList.INSTANCE;
        womanWithVeil = new EmojiEntry(
                new EmojiData("\ud83d\udc70\u200d\u2640", "woman with veil", version, shortcodes, tags, 0.0f, 0.0f), 2, 0
        );
    }
}

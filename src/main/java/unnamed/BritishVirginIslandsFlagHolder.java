/*
 * Creates one emoji holder for the British Virgin Islands flag when the class initializes and
 * exposes it through a static field and a getter. The holder's emoji data carries its text, its
 * name, a version built from 2 and 0, two shortcodes and the shared empty list for tags.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BritishVirginIslandsFlagHolder {
    public static final EmojiHolder2 britishVirginIslands;

    static {
        EmojiHolder2 emojiHolder = new EmojiHolder2();
        long version2_0 = EmojiVersion.of(2, 0);
        List<String> shortcodes = CollectionUtilsKt.listOfArray(new String[]{
                "flag-british-virgin-islands",
                "british-virgin-islands-flag"
        });
        EmptyList tags = EmptyList.INSTANCE;
        emojiHolder.emoji = new EmojiData("\ud83c\uddfb\ud83c\uddec", "flag: British Virgin Islands", version2_0, shortcodes, tags, 2.0f, 0.0f);
        britishVirginIslands = emojiHolder;
    }

    /**
     * Returns the instance built in the static block, so every call yields the same object.
     */
    public static final EmojiHolder2 getBritishVirginIslands() {
        return britishVirginIslands;
    }
}

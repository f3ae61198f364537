/*
 * An EmojiEntry whose skin tone modifier goes at char index 2.
 */
package unnamed;

import java.util.HashMap;

public final class Emoji2 extends EmojiEntry {
    public Emoji2(EmojiData emojiData, String name) {
        super(emojiData, 2, 0);
        new HashMap<>();
    }
}

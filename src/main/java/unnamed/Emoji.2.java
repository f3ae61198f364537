package unnamed;

import java.util.HashMap;

public final class Emoji extends StackedItem {
    public Emoji(EmojiData emojiData, String name) {
        super(emojiData, 2, 0);
        new HashMap<>();
    }
}

/*
 * Builds, once when the class loads, a single shared inbox tray emoji entry with its name, keyword
 * and an empty second list, and exposes it as inboxTray.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class EmojiDefaults {
    public static final EmojiHolder2 inboxTray;

    static {
        long version = EmojiVersion.pack(0, 6);
        List keywords = CollectionUtilsKt.listOf("inbox-tray");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("📥", "inbox tray", version, keywords, emptyList, 1.0f, 0.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        inboxTray = emojiHolder2;
    }
}

/*
 * Builds one emoji record once, when the class loads, and publishes it through the BILLED_CAP
 * holder. The record holds its character, display name, version, the single short code billed-cap,
 * an empty list and two float values.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BilledCapEmoji {
  public static final EmojiHolder2 BILLED_CAP;

  static {
    long version = EmojiVersion.of(5, 0);
    List shortCodes = CollectionsKt.listOf("billed-cap");
    EmptyList emptyList = EmptyList.INSTANCE;
    EmojiData checkedEmojiInstance =
            new EmojiData("\uD83E\uDDE2", "billed cap", version, shortCodes, emptyList, 1.0f, 0.0f);

    // The holder's emoji field is filled before the holder is stored in the static field, so
    // readers of BILLED_CAP never see it empty.
    EmojiHolder2 emojiHolder = new EmojiHolder2();
    emojiHolder.emoji = checkedEmojiInstance;
    BILLED_CAP = emojiHolder;
  }
}

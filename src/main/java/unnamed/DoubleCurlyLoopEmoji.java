/*
 * Builds one emoji record once, when the class loads, and publishes it through the
 * DOUBLE_CURLY_LOOP holder. The record holds its character, display name, version, an empty list,
 * two float values and two short codes.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class DoubleCurlyLoopEmoji {
  public static final EmojiHolder2 DOUBLE_CURLY_LOOP;

  static {
    long version = EmojiVersion.of(1, 0);
    // Both short codes are stored, in this order, on the same record.
    List shortCodes = CollectionsKt.listOf(new String[]{"double-curly-loop", "curly-loop-double"});
    EmptyList emptyList = EmptyList.INSTANCE;
    EmojiData checkedEmojiInstance =
            new EmojiData("\u27BF", "double curly loop", version, shortCodes, emptyList, 1.0f, 0.0f);

    EmojiHolder2 emojiHolder = new EmojiHolder2();
    emojiHolder.emoji = checkedEmojiInstance;
    DOUBLE_CURLY_LOOP = emojiHolder;
  }
}

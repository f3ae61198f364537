/*
 * Builds one emoji record once, when the class loads, and publishes it through the SOFT_ICE_CREAM
 * holder. The record holds its character, display name, version, the single short code
 * soft-ice-cream, an empty list and two float values.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SoftIceCreamEmoji {
  public static final EmojiHolder2 SOFT_ICE_CREAM;

  static {
    long version = EmojiVersion.of(0, 6);
    List shortCodes = CollectionsKt.listOf("soft-ice-cream");
    EmptyList emptyList = EmptyList.INSTANCE;
    EmojiData checkedEmojiInstance =
            new EmojiData("\uD83C\uDF66", "soft ice cream", version, shortCodes, emptyList, 1.0f, 0.0f);

    EmojiHolder2 emojiHolder = new EmojiHolder2();
    emojiHolder.emoji = checkedEmojiInstance;
    SOFT_ICE_CREAM = emojiHolder;
  }
}

/*
 * Builds the spiral calendar EmojiData once, at class initialization, with a single keyword and
 * version (0, 7), and stores it in the static holder.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SpiralCalendarEmoji {

  public static final EmojiHolder2 emoji;

  static {
    long createdAt = EmojiVersion.create(0, 7);
    List listOf = CollectionUtilsKt.listOf("spiral-calendar");
    EmptyList emptyList = EmptyList.INSTANCE;
    EmojiData emojiData = new EmojiData("\ud83d\uddd3\ufe0f", "spiral calendar", createdAt, listOf, emptyList, 1.0f, 0.0f);
    EmojiHolder2 holder = new EmojiHolder2();
    holder.emoji = emojiData;
    emoji = holder;
  }
}

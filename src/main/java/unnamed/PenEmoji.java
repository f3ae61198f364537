/*
 * At class initialization, builds one static EmojiHolder2 holding the pen emoji's data with the
 * single-entry list ["pen"] and an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class PenEmoji {
  public static final EmojiHolder2 PEN;

  static {
    EmojiData emojiData = new EmojiData("\ud83d\udd8a\ufe0f", "pen", EmojiVersion.of(0, 7), CollectionUtilsKt.listOf("pen"), EmptyList.INSTANCE, 1.0f, 0.0f);
    EmojiHolder2 holder = new EmojiHolder2();
    holder.emoji = emojiData;
    PEN = holder;
  }
}

/*
 * Builds the Sierra Leone flag emoji's data, with two hyphenated names and an empty list, once at
 * class initialization. getEmoji returns that same shared holder.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class SierraLeoneFlag {
  public static final EmojiHolder2 EMOJI;

  static {
    EmojiData emojiData = new EmojiData("\ud83c\uddf8\ud83c\uddf1", "flag: Sierra Leone", EmojiVersion.of(2, 0), CollectionUtilsKt.listOfArray(new String[] {"flag-sierra-leone", "sierra-leone-flag"}), EmptyList.INSTANCE, 1.5f, 0.0f);
    EmojiHolder2 holder = new EmojiHolder2();
    holder.emoji = emojiData;
    EMOJI = holder;
  }

  public static final EmojiHolder2 getEmoji() {
    return EMOJI;
  }
}

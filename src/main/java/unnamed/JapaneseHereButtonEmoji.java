/*
 * Builds the EmojiData for the Japanese "here" button once, at class initialization, with two
 * search keywords and version (0, 6), and stores it in the static holder.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class JapaneseHereButtonEmoji {

  public static final EmojiHolder2 emoji;

  static {
    long createdAt = EmojiVersion.create(0, 6);
    // The hyphenated name and the plain word are both kept as keywords.
    List listOf = CollectionUtilsKt.listOfArray(new String[]{"japanese-here-button", "here"});
    EmptyList emptyList = EmptyList.INSTANCE;
    EmojiData emojiData = new EmojiData("🈁", "Japanese “here” button", createdAt, listOf, emptyList, 1.0f, 0.0f);
    EmojiHolder2 holder = new EmojiHolder2();
    holder.emoji = emojiData;
    emoji = holder;
  }
}

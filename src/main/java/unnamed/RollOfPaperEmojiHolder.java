/*
 * Builds the static roll of paper emoji entry once at class load, with a single keyword and an
 * empty second list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class RollOfPaperEmojiHolder {
  public static final EmojiHolder2 rollOfPaper;

  static {
    // Version arguments 11 and 0 are passed in that order to EmojiVersion.of.
    long duration = EmojiVersion.of(11, 0);
    List keywords = CollectionsKt.listOf("roll-of-paper");
    EmptyList emptyList = EmptyList.INSTANCE;
    EmojiData data = new EmojiData("\ud83e\uddfb", "roll of paper", duration, keywords, emptyList, 1.0F, 0.0F);
    EmojiHolder2 holder = new EmojiHolder2();
    holder.emoji = data;
    rollOfPaper = holder;
  }
}

/*
 * Builds the static open book emoji entry once at class load, with a single keyword and an empty
 * second list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class OpenBookEmojiHolder {
  public static final EmojiHolder2 openBook;

  static {
    // Version arguments 0 and 6 are passed in that order to EmojiVersion.of.
    long duration = EmojiVersion.of(0, 6);
    List keywords = CollectionsKt.listOf("open-book");
    EmptyList emptyList = EmptyList.INSTANCE;
    EmojiData data = new EmojiData("\ud83d\udcd6", "open book", duration, keywords, emptyList, 1.0F, 0.0F);
    EmojiHolder2 holder = new EmojiHolder2();
    holder.emoji = data;
    openBook = holder;
  }
}

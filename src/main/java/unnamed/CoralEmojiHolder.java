package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Holds the single coral emoji entry, built once when the class loads.
 */
public abstract class CoralEmojiHolder {
  public static final EmojiHolder2 coral;

  static {
    long duration = EmojiVersion.of(14, 0);
    List keywords = CollectionsKt.listOf("coral");
    EmptyList emptyList = EmptyList.INSTANCE;
    // No alternate forms are given, so the empty list is passed.
    EmojiData data = new EmojiData("\ud83e\udeb8", "coral", duration, keywords, emptyList, 1.0F, 0.0F);
    EmojiHolder2 holder = new EmojiHolder2();
    holder.emoji = data;
    coral = holder;
  }
}

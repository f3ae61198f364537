/*
 * Builds the railway track emoji record during class initialization, wraps it in a new holder and
 * stores it in the static field, so every reader shares that one holder.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class RailwayTrackEmoji {
  public static final EmojiHolder2 railwayTrack;

  static {
    long version = EmojiVersion.fromParts(0, 7);
    List keywords = CollectionUtilsKt.listOf("railway-track");
    EmojiData data = new EmojiData("\ud83d\udee4\ufe0f",
      "railway track",
      version, keywords,
      EmptyList.INSTANCE,
      1.0F,
      0.0F);
    EmojiHolder2 holder = new EmojiHolder2();
    holder.emoji = data;
    railwayTrack = holder;
  }
}

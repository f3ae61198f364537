/*
 * Builds, once during class initialization, a holder for the videocassette emoji record, with one
 * alias, an empty second list, and a version from EmojiVersion.of.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class VideocassetteEmoji {

  public static final EmojiHolder2 videocassette;

  private static EmojiHolder2 computeVideocassette() {
    long version = EmojiVersion.of(0, 6);
    List aliases = CollectionUtilsKt.listOf("videocassette");
    EmptyList emptyList = EmptyList.INSTANCE;
    EmojiData data = new EmojiData("\ud83d\udcfc", "videocassette", version, aliases, emptyList, 1.0F, 0.0F);
    EmojiHolder2 holder = new EmojiHolder2();
    holder.emoji = data;
    return holder;
  }

  static {
    videocassette = computeVideocassette();
  }
}

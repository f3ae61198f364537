/*
 * Builds one static EmojiHolder2 when the class loads, wrapping EmojiData made from the given
 * character, its name, a packed version, a single alias and an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BlackHeartEmoji {
  public static final EmojiHolder2 emoji;

  static {
    long version = EmojiVersion.pack(3, 0);
    List aliases = CollectionUtilsKt.listOf("black-heart");
    EmptyList empty = EmptyList.INSTANCE;
    EmojiData data =
        new EmojiData(
            "\ud83d\udda4",
            "black heart",
            version,
            aliases,
            empty,
            1.0F,
            1.0F);
    EmojiHolder2 holder = new EmojiHolder2();
    holder.emoji = data;
    emoji = holder;
  }
}

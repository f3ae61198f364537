/*
 * Creates one static EmojiHolder2 at class load from EmojiData holding a character, the name
 * train, a packed version, a single alias, an empty list and two floats.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class TrainEmoji {
  public static final EmojiHolder2 emoji;

  static {
    long version = EmojiVersion.pack(1, 0);
    List aliases = CollectionUtilsKt.listOf("train");
    EmptyList empty = EmptyList.INSTANCE;
    EmojiData data =
        new EmojiData(
            "\ud83d\ude86",
            "train",
            version,
            aliases,
            empty,
            1.0F,
            0.0F);
    EmojiHolder2 holder = new EmojiHolder2();
    holder.emoji = data;
    emoji = holder;
  }
}

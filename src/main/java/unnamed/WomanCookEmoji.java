/*
 * Holds one static EmojiEntry, built at class load from EmojiData and two integer arguments, 2 and
 * 0, passed to EmojiEntry.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class WomanCookEmoji {
  public static final EmojiEntry emoji =
      new EmojiEntry(
          new EmojiData(
              "\ud83d\udc69\u200d\ud83c\udf73",
              "woman cook",
              EmojiVersion.pack(4, 0),
              CollectionUtilsKt.listOf("woman-cook"),
              EmptyList.INSTANCE,
              0.0F,
              0.0F),
          2,
          0);
}

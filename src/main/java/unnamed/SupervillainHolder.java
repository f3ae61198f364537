/*
 * Creates once, at class load, the supervillain emoji entry with its name, version 11.0 and one
 * keyword.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class SupervillainHolder {
  public static final EmojiEntry supervillainItem = new EmojiEntry(new EmojiData(
      "\uD83E\uDDB9",
      "supervillain",
      EmojiVersion.of(11, 0),
      CollectionUtilsKt.listOf("supervillain"),
      EmptyList.INSTANCE,
      1.0f,
      0.0f
  ), 2, 0);
}

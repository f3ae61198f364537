/*
 * Holds one static emoji entry built from its character string, the name "breast-feeding", version
 * 5.0, a one-keyword list and an empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class EmojiHolder6 {
  public static final EmojiEntry breastFeedingEmoji = new EmojiEntry(
          new EmojiData("\uD83E\uDD31",
          "breast-feeding",
          EmojiVersion.of(5, 0),
          CollectionsKt.listOf("breast-feeding"),
          EmptyList.INSTANCE, 1f, 0f),
          2,
          0);
}

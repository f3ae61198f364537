/*
 * Builds, once at class load, a holder for the hyacinth emoji data with version 15.0, one keyword
 * and an empty list, exposed as hyacinthPlant.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class PlantDefaults {

  public static final EmojiHolder2 hyacinthPlant;

  static {
    long version = EmojiVersion.of(15, 0);
    List keywords = CollectionUtilsKt.listOf("hyacinth");
    EmptyList empty = EmptyList.INSTANCE;
    EmojiData emojiData = new EmojiData(
        "\uD83E\uDEBB", "hyacinth", version,
        keywords, empty, 1.0F, 0.0F);
    EmojiHolder2 holder = new EmojiHolder2();
    holder.emoji = emojiData;
    hyacinthPlant = holder;
  }
}

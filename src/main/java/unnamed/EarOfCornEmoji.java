/*
 * Creates the ear-of-corn emoji record at class initialization, with one hyphenated keyword and an
 * empty list, and publishes it through the static holder field.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class EarOfCornEmoji {
  public static final EmojiHolder2 earOfCorn;

  static {
    long version = EmojiVersion.fromParts(0, 6);
    List keywords = CollectionUtilsKt.listOf("ear-of-corn");
    EmojiData data = new EmojiData("\ud83c\udf3d",
      "ear of corn",
      version, keywords,
      EmptyList.INSTANCE,
      1.0F,
      0.0F);
    EmojiHolder2 holder = new EmojiHolder2();
    holder.emoji = data;
    earOfCorn = holder;
  }
}

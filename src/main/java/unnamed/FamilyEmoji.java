/*
 * Builds one emoji record at class load and stores it in a static holder. The record's character
 * string is a multi-code-point sequence, with one alias and no tags.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Family: Woman, Woman, Girl, Girl.
 */
public abstract class FamilyEmoji {

  /**
   * Family: Woman, Woman, Girl, Girl.
   */
  public static final EmojiHolder2 familyEmoji;

  static {
    // Packs the version parts 2 and 0; the layout belongs to EmojiVersion.pack.
    long version = EmojiVersion.pack(2, 0);
    List aliases = CollectionsKt.listOf("family-woman-woman-girl-girl");
    EmptyList tags = EmptyList.INSTANCE;
    // Unlike the other emoji holders, this record passes 0.0 for both trailing float arguments.
    EmojiData emoji = new EmojiData(
      "\ud83d\udc69\u200d\ud83d\udc69\u200d\ud83d\udc67\u200d\ud83d\udc67",
      "family: woman, woman, girl, girl",
      version,
      aliases,
      tags,
      0.0F,
      0.0F
    );
    EmojiHolder2 holder = new EmojiHolder2();
    holder.emoji = emoji;
    familyEmoji = holder;
  }
}

/*
 * Builds one emoji record at class load and publishes it through a static holder, with a single
 * alias, an empty tag list and 1.0 for both trailing float arguments.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * A warning emoji (⚠).
 */
public abstract class WarningEmoji {

  /**
   * A warning emoji (⚠).
   */
  public static final EmojiHolder2 warningEmoji;

  static {
    // Packs the version parts 0 and 6; EmojiVersion.pack decides the layout.
    long version = EmojiVersion.pack(0, 6);
    List aliases = CollectionsKt.listOf("warning");
    EmptyList tags = EmptyList.INSTANCE;
    EmojiData emoji = new EmojiData(
      "\u26a0\ufe0f",
      "warning",
      version,
      aliases,
      tags,
      1.0F,
      1.0F
    );
    EmojiHolder2 holder = new EmojiHolder2();
    holder.emoji = emoji;
    warningEmoji = holder;
  }
}

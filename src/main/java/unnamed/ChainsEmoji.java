/*
 * Builds one emoji record at class load and publishes it through a static holder. The record
 * carries the character string, name, packed version, a single alias and an empty tag list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * A Chains emoji (⛓).
 */
public abstract class ChainsEmoji {

  /**
   * A Chains emoji (⛓).
   */
  public static final EmojiHolder2 chainsEmoji;

  static {
    // Packs the two version parts 0 and 7 into one long; EmojiVersion.pack decides the layout.
    long version = EmojiVersion.pack(0, 7);
    List aliases = CollectionsKt.listOf("chains");
    EmptyList tags = EmptyList.INSTANCE;
    EmojiData emoji = new EmojiData(
      "\u26d3\ufe0f",
      "chains",
      version,
      aliases,
      tags,
      1.0F,
      0.0F
    );
    EmojiHolder2 holder = new EmojiHolder2();
    holder.emoji = emoji;
    chainsEmoji = holder;
  }
}

/*
 * Builds the paperclip emoji record during class initialization, with one keyword and an empty
 * list, and stores it in a new holder in the static field.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class PaperclipEmoji {
  public static final EmojiHolder2 paperclip;

  static {
    long version = EmojiVersion.fromParts(0, 6);
    List keywords = CollectionUtilsKt.listOf("paperclip");
    EmojiData data = new EmojiData("\ud83d\udcce",
      "paperclip",
      version, keywords,
      EmptyList.INSTANCE,
      1.0F,
      0.0F);
    EmojiHolder2 holder = new EmojiHolder2();
    holder.emoji = data;
    paperclip = holder;
  }
}

/*
 * Builds the credit card EmojiData once, when the class is first initialized, with a single
 * keyword and version (0, 6), and publishes it through the static holder.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CreditCardEmoji {

  public static final EmojiHolder2 emoji;

  static {
    long createdAt = EmojiVersion.create(0, 6);
    List listOf = CollectionUtilsKt.listOf("credit-card");
    EmptyList emptyList = EmptyList.INSTANCE;
    EmojiData emojiData = new EmojiData("💳", "credit card", createdAt, listOf, emptyList, 1.0f, 0.0f);
    EmojiHolder2 holder = new EmojiHolder2();
    holder.emoji = emojiData;
    emoji = holder;
  }
}

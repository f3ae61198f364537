/*
 * Builds one EmojiData when the class initializes and exposes it through a single EmojiHolder2 in
 * the static emoji field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class FamilyEmoji7 {
  public static final EmojiHolder2 emoji;

  static {
    // Two alias strings go in as a list, and an empty list fills the following slot.
    EmojiData data = new EmojiData("\ud83e\uddd1\u200d\ud83e\uddd1\u200d\ud83e\uddd2\u200d\ud83e\uddd2", "family: adult, adult, child, child",
        EmojiVersion.create(15, 1), CollectionsKt.listOf(new String[]{"family-adult-adult-child-child", "family-4"}), EmptyList.INSTANCE, 1.0f,
        0.0f);
    EmojiHolder2 holder = new EmojiHolder2();
    holder.emoji = data;
    emoji = holder;
  }
}

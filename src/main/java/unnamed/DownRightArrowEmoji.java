/*
 * At class load, builds one EmojiHolder2 that wraps the down-right arrow emoji data and exposes it
 * through the static emoji field.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class DownRightArrowEmoji {

   public static final EmojiHolder2 emoji;

   static {
      long version = EmojiVersion.create(0, 6);
      EmojiData data = new EmojiData("\u2198\uFE0F", "down-right arrow", version, CollectionUtilsKt.listOf("down-right-arrow"), EmptyList.INSTANCE, 1.0F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = data;
      emoji = holder;
   }
}

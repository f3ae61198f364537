/*
 * Builds, once at class load, a single shared emoji record for the waxing crescent moon, with one
 * keyword and no emoticons.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class WaxingCrescentMoonEmoji {
   public static final EmojiHolder2 emoji;

   static {
      long version = EmojiVersion.of(1, 0);
      List keywords = CollectionUtilsKt.listOf("waxing-crescent-moon");
      EmptyList emoticons = EmptyList.INSTANCE;
      // The emoji text is written as a surrogate pair escape, and the trailing floats are 1.0 and
      // 0.0.
      EmojiData data = new EmojiData("\uD83C\uDF12", "waxing crescent moon", version, keywords, emoticons, 1.0F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = data;
      emoji = holder;
   }
}

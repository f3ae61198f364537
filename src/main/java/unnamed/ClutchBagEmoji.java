/*
 * Builds once, at class load, the holder for the clutch bag emoji: version from EmojiVersion.of(0,
 * 6), keyword "clutch-bag", no emoticons, weights 1.0 and 0.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ClutchBagEmoji {
   public static final EmojiHolder2 clutchBag;

   static {
      long version = EmojiVersion.of(0, 6);
      List keywords = CollectionUtilsKt.listOf("clutch-bag");
      EmptyList emoticons = EmptyList.INSTANCE;
      EmojiData data = new EmojiData("\ud83d\udc5d", "clutch bag", version, keywords, emoticons, 1.0F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = data;
      clutchBag = holder;
   }
}

/*
 * Builds once, at class load, the holder for the laptop emoji: version from EmojiVersion.of(0, 6),
 * keywords "laptop" and "laptop-computer", no emoticons, weights 1.0 and 0.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class LaptopEmoji {
   public static final EmojiHolder2 laptopEmoji;

   static {
      long version = EmojiVersion.of(0, 6);
      List keywords = CollectionUtilsKt.listOfArray(new String[]{"laptop", "laptop-computer"});
      EmptyList emoticons = EmptyList.INSTANCE;
      EmojiData data = new EmojiData("\ud83d\udcbb", "laptop", version, keywords, emoticons, 1.0F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = data;
      laptopEmoji = holder;
   }
}

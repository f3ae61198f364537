/*
 * At class load, builds a holder for the red heart emoji with its string, its name,
 * EmojiVersion.of(0, 6), one shortcode, one emoticon and both float values set to 1.
 */
package unnamed;

import java.util.List;

public abstract class RedHeartEmoji {
   public static final EmojiHolder2 emoji;

   static {
      long version = EmojiVersion.of(0, 6);
      List shortcodes = CollectionUtilsKt.listOf("red-heart");
      List emoticons = CollectionUtilsKt.listOf("<3");
      EmojiData data = new EmojiData("\u2764\ufe0f", "red heart", version, shortcodes, emoticons, 1.0F, 1.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = data;
      emoji = holder;
   }
}

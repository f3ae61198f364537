/*
 * At class load, builds a holder for the tanabata tree emoji with its string, its name,
 * EmojiVersion.of(0, 6), one shortcode, no emoticons and float values of 1 and 0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class TanabataTreeEmoji
{
   public static final EmojiHolder2 emoji;

   static
   {
      long version = EmojiVersion.of(0, 6);
      List shortcodes = CollectionUtilsKt.listOf("tanabata-tree");
      EmptyList emoticons = EmptyList.INSTANCE;
      EmojiData data = new EmojiData("\uD83C\uDF8B", "tanabata tree", version, shortcodes, emoticons, 1.0F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = data;
      emoji = holder;
   }
}

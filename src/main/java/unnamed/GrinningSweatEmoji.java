/*
 * At class load, builds one shared emoji record for "grinning face with sweat" with two aliases
 * and the "^_^;" emoticon, and stores it in a holder exposed as the static field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class GrinningSweatEmoji {
   
   public static final EmojiHolder2 emoji;
   
   static {
      long version = EmojiVersion.pack(0, 6);
      List aliases = CollectionsKt.listOf(new String[]{"grinning-face-with-sweat", "grin-sweat"});
      List emoticons = CollectionsKt.listOf("^_^;");
      EmojiData info = new EmojiData("\ud83d\ude05", "grinning face with sweat", version, aliases, emoticons, 1.0F, 1.0F);
      EmojiHolder2 data = new EmojiHolder2();
      data.emoji = info;
      emoji = data;
   }
}

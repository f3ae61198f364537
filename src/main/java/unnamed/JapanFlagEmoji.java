/*
 * At class load, builds one shared emoji record for "flag: Japan" with two aliases, no emoticons
 * and a version packed from 0 and 6, and wraps it in a holder that getEmoji returns.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class JapanFlagEmoji {
   
   public static final EmojiHolder2 emoji;
   
   public static final EmojiHolder2 getEmoji() {
      return emoji;
   }
   
   static {
      long version = EmojiVersion.pack(0, 6);
      List aliases = CollectionsKt.listOf(new String[]{"flag-japan", "japan-flag"});
      EmptyList emoticons = EmptyList.INSTANCE;
      EmojiData info = new EmojiData("\ud83c\uddef\ud83c\uddf5", "flag: Japan", version, aliases, emoticons, 1.5F, 0.0F);
      EmojiHolder2 data = new EmojiHolder2();
      data.emoji = info;
      emoji = data;
   }
}

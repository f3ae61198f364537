/*
 * Builds, once at class load, a single EmojiHolder2 entry for the one-piece swimsuit emoji, with
 * version 12.0, one keyword and an empty second list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SwimsuitEmojiHolder {
   public static final EmojiHolder2 swimsuitEntry;

   static {
      long version = EmojiVersion.of(12, 0);
      List keywords = CollectionUtilsKt.listOf("one-piece-swimsuit");
      EmptyList emptyList = EmptyList.INSTANCE;
      EmojiData data = new EmojiData(
         "\ud83e\ude71", "one-piece swimsuit", version, keywords, emptyList, 1.0F, 0.0F
      );
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = data;
      swimsuitEntry = holder;
   }
}

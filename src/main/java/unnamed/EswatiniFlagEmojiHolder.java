/*
 * Builds one EmojiHolder2 for the Eswatini flag emoji when the class initializes. The holder is
 * published through a static field and a getter. Its EmojiData carries the surrogate-pair text,
 * the display name, a version from EmojiVersion.of(2, 0), two search keywords and an empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class EswatiniFlagEmojiHolder {
   public static final EmojiHolder2 eswatiniFlagEmoji;

   static {
      long version = EmojiVersion.of(2, 0);
      List keywords = CollectionsKt.listOf(new String[]{"flag-eswatini", "swaziland-flag"});
      EmptyList emptyList = EmptyList.INSTANCE;
      EmojiData emojiData = new EmojiData("\ud83c\uddf8\ud83c\uddff", "flag: Eswatini", version, keywords, emptyList, 1.5F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = emojiData;
      eswatiniFlagEmoji = holder;
   }

   /**
    * Returns the same instance on every call, because it is built once in the static block.
    */
   public static final EmojiHolder2 getEswatiniFlagEmoji() {
      return eswatiniFlagEmoji;
   }
}

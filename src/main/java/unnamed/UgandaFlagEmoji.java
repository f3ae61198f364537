/*
 * Builds, once at class load, the emoji record named "flag: Uganda" with two shortcodes and no
 * aliases. It publishes the record in an EmojiHolder2 that a static getter also returns.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class UgandaFlagEmoji {
   public static final EmojiHolder2 ugandaFlag;

   static {
      long supportedSinceVersion = EmojiVersion.of(2, 0);
      List<String> shortcodes = CollectionsKt.listOf(new String[]{"flag-uganda", "uganda-flag"});
      EmptyList aliases = EmptyList.INSTANCE;
      EmojiData emoji = new EmojiData("\ud83c\uddfa\ud83c\uddec", "flag: Uganda", supportedSinceVersion, shortcodes, aliases, 1.5F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = emoji;
      ugandaFlag = holder;
   }

   /**
    * Returns the same holder on every call.
    */
   public static final EmojiHolder2 getUgandaFlag() {
      return ugandaFlag;
   }
}

/*
 * Builds, once at class initialization, a shared emoji holder for the Tunisia flag. It has two
 * keywords, no variants and a version from EmojiVersion.of(2, 0).
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class TunisiaFlagHolder {
   public static final EmojiHolder2 TUNISIA;

   static {
      long version = EmojiVersion.of(2, 0);
      List keywords = CollectionsKt.listOf(new String[]{"flag-tunisia", "tunisia-flag"});
      EmptyList variants = EmptyList.INSTANCE;
      EmojiData emoji = new EmojiData("\ud83c\uddf9\ud83c\uddf3", "flag: Tunisia", version, keywords, variants, 1.5F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = emoji;
      TUNISIA = holder;
   }

   /**
    * Returns the same instance on every call; it is built only in the static block.
    */
   public static final EmojiHolder2 getTunisia() {
      return TUNISIA;
   }

}

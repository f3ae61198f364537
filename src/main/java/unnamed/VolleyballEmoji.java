/*
 * Builds the volleyball emoji once at class initialisation, with version (1, 0), a single alias
 * and an empty list, exposed as VOLLEYBALL.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class VolleyballEmoji {
   public static final EmojiHolder2 VOLLEYBALL;

   static {
      long version = EmojiVersion.of(1, 0);
      List aliases = CollectionUtilsKt.listOf("volleyball");
      EmptyList emptyList = EmptyList.INSTANCE;
      EmojiData data = new EmojiData("\ud83c\udfd0", "volleyball", version, aliases, emptyList, 1.0F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = data;
      VOLLEYBALL = holder;
   }
}

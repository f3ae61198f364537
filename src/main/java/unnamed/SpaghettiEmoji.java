/*
 * A static emoji entry named spaghetti, with one keyword, no variants, a version packed from 0 and
 * 6, and both float arguments set to 1.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SpaghettiEmoji {
   public static final EmojiHolder2 EMOJI;

   static {
      long version = EmojiVersion.pack(0, 6);
      List keywords = CollectionUtilsKt.listOf("spaghetti");
      EmptyList variants = EmptyList.INSTANCE;
      EmojiData data = new EmojiData("\ud83c\udf5d", "spaghetti", version, keywords, variants, 1.0F, 1.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = data;
      EMOJI = holder;
   }
}

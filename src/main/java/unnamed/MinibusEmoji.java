/*
 * A static emoji entry named minibus, with one keyword, no variants, a version packed from 1 and
 * 0, and the float arguments 1.0 and 0.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class MinibusEmoji {
   public static final EmojiHolder2 EMOJI;

   static {
      long version = EmojiVersion.pack(1, 0);
      List keywords = CollectionUtilsKt.listOf("minibus");
      EmptyList variants = EmptyList.INSTANCE;
      EmojiData data = new EmojiData("\ud83d\ude90", "minibus", version, keywords, variants, 1.0F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = data;
      EMOJI = holder;
   }
}

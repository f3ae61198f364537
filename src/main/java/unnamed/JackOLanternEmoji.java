/*
 * A static emoji entry named jack-o-lantern, with one keyword, no variants, a version packed from
 * 0 and 6, and the float arguments 1.0 and 0.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class JackOLanternEmoji {
   public static final EmojiHolder2 EMOJI;

   static {
      long version = EmojiVersion.pack(0, 6);
      List keywords = CollectionUtilsKt.listOf("jack-o-lantern");
      EmptyList variants = EmptyList.INSTANCE;
      EmojiData data = new EmojiData("\ud83c\udf83", "jack-o-lantern", version, keywords, variants, 1.0F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = data;
      EMOJI = holder;
   }
}

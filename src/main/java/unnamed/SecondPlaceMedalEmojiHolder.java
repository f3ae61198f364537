/*
 * Builds, once at class initialization, a shared emoji holder for the second place medal. It has
 * two keywords, no variants and a version from EmojiVersion.of(3, 0).
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SecondPlaceMedalEmojiHolder {
   public static final EmojiHolder2 SECOND_PLACE_MEDAL;

   static {
      long version = EmojiVersion.of(3, 0);
      List keywords = CollectionsKt.listOf(new String[]{"2nd-place-medal", "silver-medal"});
      EmptyList variants = EmptyList.INSTANCE;
      // The two float values are passed as they stand.
      EmojiData emoji = new EmojiData("\ud83e\udd48", "2nd place medal", version, keywords, variants, 1.0F, 1.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = emoji;
      SECOND_PLACE_MEDAL = holder;
   }
}

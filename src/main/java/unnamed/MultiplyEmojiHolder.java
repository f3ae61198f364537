/*
 * Builds, once at class initialization, a shared emoji holder for the multiply sign. It has two
 * keywords, no variants and a version from EmojiVersion.of(0, 6).
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class MultiplyEmojiHolder {
   public static final EmojiHolder2 MULTIPLY;

   static {
      long version = EmojiVersion.of(0, 6);
      List keywords = CollectionsKt.listOf(new String[]{"multiply", "multiplication-x"});
      EmptyList variants = EmptyList.INSTANCE;
      // The two float values are passed as they stand.
      EmojiData emoji = new EmojiData("\u2716\ufe0f", "multiply", version, keywords, variants, 1.0F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = emoji;
      MULTIPLY = holder;
   }
}

/*
 * Builds, once at class load, one emoji entry described as woman tipping hand, with version 4.0, a
 * single alias and an empty keyword list. The entry is wrapped with the values 2 and 0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class WomanTippingHandEmoji {
   public static final EmojiEntry emoji;

   static {
      long version = EmojiVersion.of(4, 0);
      List aliases = CollectionUtilsKt.listOf("woman-tipping-hand");
      EmptyList keywords = EmptyList.INSTANCE;
      emoji = new EmojiEntry(new EmojiData("\uD83D\uDC81\u200D♀", "woman tipping hand", version, aliases, keywords, 0.0F, 0.0F), 2, 0);
   }
}

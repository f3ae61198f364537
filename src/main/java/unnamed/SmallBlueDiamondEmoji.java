/*
 * Builds the small blue diamond emoji once at class initialisation, with version (0, 6), two
 * aliases in the given order and an empty list, exposed as SMALL_BLUE_DIAMOND.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SmallBlueDiamondEmoji {
   public static final EmojiHolder2 SMALL_BLUE_DIAMOND;

   static {
      long version = EmojiVersion.of(0, 6);
      List aliases = CollectionsKt.listOf(new String[]{"small-blue-diamond", "blue-diamond-small"});
      EmptyList emptyList = EmptyList.INSTANCE;
      EmojiData data = new EmojiData("\ud83d\udd39", "small blue diamond", version, aliases, emptyList, 1.0F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = data;
      SMALL_BLUE_DIAMOND = holder;
   }
}

/*
 * Builds the ring buoy emoji once at class initialisation, with version (14, 0), a single alias
 * and an empty list, exposed as RING_BUOY.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class RingBuoyEmoji {
   public static final EmojiHolder2 RING_BUOY;

   static {
      long version = EmojiVersion.of(14, 0);
      List aliases = CollectionUtilsKt.listOf("ring-buoy");
      EmptyList emptyList = EmptyList.INSTANCE;
      EmojiData data = new EmojiData("\ud83d\udedf", "ring buoy", version, aliases, emptyList, 1.0F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = data;
      RING_BUOY = holder;
   }
}

/*
 * Holds the battery emoji in a static EmojiHolder2, built once when the class loads, with version
 * EmojiVersion.of(0, 6), two aliases and no further list entries.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BatteryEmoji {
   public static final EmojiHolder2 battery;

   static {
      long version = EmojiVersion.of(0, 6);
      List aliases = CollectionsKt.listOf(new String[]{"battery", "battery-full"});
      EmojiData emoji = new EmojiData("\ud83d\udd0b", "battery", version, aliases, EmptyList.INSTANCE, 1.0F, 1.0F);
      final EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = emoji;
      battery = holder;
   }
}

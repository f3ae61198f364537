/*
 * Builds one shared EmojiHolder2 for the Christmas Island flag during class initialization. It
 * wraps an EmojiData with two aliases and no keywords, and getChristmasIsland returns that same
 * instance on every call.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ChristmasIslandEmoji {
   public static final EmojiHolder2 christmasIsland;

   static {
      long version = EmojiVersion.of(2, 0);
      List aliases = CollectionsKt.listOf(new String[]{"flag-christmas-island", "christmas-island-flag"});
      EmptyList keywords = EmptyList.INSTANCE;
      EmojiData data = new EmojiData("\ud83c\udde8\ud83c\uddfd", "flag: Christmas Island", version, aliases, keywords, 2.0F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = data;
      christmasIsland = holder;
   }

   public static final EmojiHolder2 getChristmasIsland() {
      return christmasIsland;
   }
}

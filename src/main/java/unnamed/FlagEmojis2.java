/*
 * Builds a single St. Kitts & Nevis flag emoji entry at class load, with version 2.0, two aliases
 * and an empty tag list. Every getFlagEntry call returns that same holder.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class FlagEmojis2 {
   public static final EmojiHolder2 flagEntry;

   static {
      long version = EmojiVersion.of(2, 0);
      List aliases = CollectionsKt.listOf(new String[]{"flag-st-kitts-nevis", "st-kitts-nevis-flag"});
      EmptyList tags = EmptyList.INSTANCE;
      EmojiData emojiData = new EmojiData("🇰🇳", "flag: St. Kitts & Nevis", version, aliases, tags, 1.5F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = emojiData;
      flagEntry = holder;
   }

   public static final EmojiHolder2 getFlagEntry() {
      return flagEntry;
   }
}

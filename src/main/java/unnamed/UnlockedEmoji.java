/*
 * Builds, once at class load, the emoji record named "unlocked" with a single shortcode, no
 * aliases and a version from EmojiVersion.of. It publishes the record through an EmojiHolder2.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class UnlockedEmoji {
   public static final EmojiHolder2 unlocked;

   static {
      long supportedSinceVersion = EmojiVersion.of(0, 6);
      List<String> shortcodes = CollectionsKt.listOf("unlocked");
      EmptyList aliases = EmptyList.INSTANCE;
      EmojiData emoji = new EmojiData("\ud83d\udd13", "unlocked", supportedSinceVersion, shortcodes, aliases, 1.0F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = emoji;
      unlocked = holder;
   }
}

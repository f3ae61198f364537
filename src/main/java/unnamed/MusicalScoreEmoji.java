/*
 * Builds, once at class load, the emoji record named "musical score" with two shortcodes and no
 * aliases. It publishes the record through an EmojiHolder2 whose emoji field is set after
 * construction.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class MusicalScoreEmoji {
   public static final EmojiHolder2 musicalScore;

   static {
      long supportedSinceVersion = EmojiVersion.of(0, 6);
      List<String> shortcodes = CollectionsKt.listOf(new String[]{"musical-score", "treble-clef"});
      EmptyList aliases = EmptyList.INSTANCE;
      EmojiData emoji = new EmojiData("\ud83c\udfbc", "musical score", supportedSinceVersion, shortcodes, aliases, 1.0F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = emoji;
      musicalScore = holder;
   }
}

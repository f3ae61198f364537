/*
 * Builds one emoji entry at class initialization and publishes it through the static peanuts
 * holder. The entry is named and aliased "peanuts", takes its version from EmojiVersion.of(3, 0)
 * and has an empty second list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class PeanutsEmojiHolder {
   public static final EmojiHolder2 peanuts;

   static {
      long version = EmojiVersion.of(3, 0);
      List aliases = CollectionsKt.listOf("peanuts");
      EmptyList emptyList = EmptyList.INSTANCE;
      EmojiData emoji = new EmojiData("\ud83e\udd5c", "peanuts", version, aliases, emptyList, 1.0F, 0.0F);
      EmojiHolder2 holderInstance = new EmojiHolder2();
      holderInstance.emoji = emoji;
      peanuts = holderInstance;
   }
}

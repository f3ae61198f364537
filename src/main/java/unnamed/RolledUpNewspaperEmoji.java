/*
 * Holds the rolled-up newspaper emoji in a static EmojiHolder2, built once when the class loads,
 * with version EmojiVersion.of(0, 7), one alias and no further list entries.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class RolledUpNewspaperEmoji {
   public static final EmojiHolder2 rolledUpNewspaper;

   static {
      long version = EmojiVersion.of(0, 7);
      List aliases = CollectionsKt.listOf("rolled-up-newspaper");
      EmojiData emoji = new EmojiData("\ud83d\uddde\ufe0f", "rolled-up newspaper", version, aliases, EmptyList.INSTANCE, 1.0F, 0.0F);
      final EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = emoji;
      rolledUpNewspaper = holder;
   }
}

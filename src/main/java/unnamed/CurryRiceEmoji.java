/*
 * Builds at class load one shared holder for the curry rice emoji, with one alias, no tags and
 * version 0.6.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CurryRiceEmoji {
   public static final EmojiHolder2 curryRice;

   static {
      long version = EmojiVersion.versionOf(0, 6);
      List aliases = CollectionUtilsKt.listOf("curry-rice");
      EmptyList tags = EmptyList.INSTANCE;
      EmojiData data = new EmojiData("\ud83c\udf5b", "curry rice", version, aliases, tags, 1.0F, 0.0F);
      EmojiHolder2 wrapper = new EmojiHolder2();
      wrapper.emoji = data;
      curryRice = wrapper;
   }
}

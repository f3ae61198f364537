/*
 * Builds at class load one shared holder for the troll emoji, with one alias, no tags and version
 * 14.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class TrollEmoji {
   public static final EmojiHolder2 troll;

   static {
      long version = EmojiVersion.versionOf(14, 0);
      List aliases = CollectionUtilsKt.listOf("troll");
      EmptyList tags = EmptyList.INSTANCE;
      EmojiData data = new EmojiData("\ud83e\uddcc", "troll", version, aliases, tags, 1.0F, 0.0F);
      EmojiHolder2 wrapper = new EmojiHolder2();
      wrapper.emoji = data;
      troll = wrapper;
   }
}

/*
 * Builds at class load one shared holder for the woman's sandal emoji, with two aliases, no tags
 * and version 0.6.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class WomanSandalEmoji {
   public static final EmojiHolder2 emoji;

   static {
      long version = EmojiVersion.versionOf(0, 6);
      // Two aliases are given, so the emoji can be found by either name.
      List aliases = CollectionUtilsKt.listOfArray(new String[]{"womans-sandal", "sandal"});
      EmptyList tags = EmptyList.INSTANCE;
      EmojiData data = new EmojiData("\ud83d\udc61", "woman\u2019s sandal", version, aliases, tags, 1.0F, 0.0F);
      EmojiHolder2 wrapper = new EmojiHolder2();
      wrapper.emoji = data;
      emoji = wrapper;
   }
}

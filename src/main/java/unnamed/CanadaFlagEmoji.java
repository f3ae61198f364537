/*
 * Builds at class load one shared holder for the Canada flag emoji, with two aliases, no tags and
 * version 2.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CanadaFlagEmoji {
   public static final EmojiHolder2 canadaFlag;

   static {
      long version = EmojiVersion.versionOf(2, 0);
      List aliases = CollectionUtilsKt.listOfArray(new String[]{"flag-canada", "canada-flag"});
      EmptyList tags = EmptyList.INSTANCE;
      // The third float argument is 2.0F here, where the single-character emoji in this package
      // pass 1.0F.
      EmojiData data = new EmojiData("\ud83c\udde8\ud83c\udde6", "flag: Canada", version, aliases, tags, 2.0F, 0.0F);
      EmojiHolder2 wrapper = new EmojiHolder2();
      wrapper.emoji = data;
      canadaFlag = wrapper;
   }

   /**
    * Returns the same holder on every call.
    */
   public static final EmojiHolder2 getCanadaFlag() {
      return canadaFlag;
   }
}

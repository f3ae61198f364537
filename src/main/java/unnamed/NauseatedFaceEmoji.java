/*
 * Builds once, at class load, the holder for the nauseated face emoji: version from
 * EmojiVersion.of(3, 0), three keywords, emoticon ":-###", weights 1.0 and 1.0.
 */
package unnamed;

import java.util.List;

public abstract class NauseatedFaceEmoji {
   public static final EmojiHolder2 nauseatedFaceEmoji;

   static {
      long version = EmojiVersion.of(3, 0);
      List keywords = CollectionUtilsKt.listOfArray(new String[]{"nauseated-face", "sick", "nauseated"});
      List emoticons = CollectionUtilsKt.listOf(":-###");
      EmojiData data = new EmojiData("\ud83e\udd22", "nauseated face", version, keywords, emoticons, 1.0F, 1.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = data;
      nauseatedFaceEmoji = holder;
   }
}

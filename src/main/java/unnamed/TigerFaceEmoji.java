/*
 * Builds, once at class load, a single shared emoji record for the tiger face, with one keyword
 * and an empty emoticon list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class TigerFaceEmoji {
   public static final EmojiHolder2 emoji;

   static {
      long version = EmojiVersion.of(0, 6);
      List keywords = CollectionUtilsKt.listOf("tiger-face");
      EmptyList emoticons = EmptyList.INSTANCE;
      // The emoji text is written as a surrogate pair escape, and the last float here is 0.0.
      EmojiData data = new EmojiData("\uD83D\uDC2F", "tiger face", version, keywords, emoticons, 1.0F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = data;
      emoji = holder;
   }
}

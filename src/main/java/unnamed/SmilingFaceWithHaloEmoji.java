/*
 * Builds, once at class load, a single shared emoji record for the smiling face with halo, with
 * three keywords and one text emoticon.
 */
package unnamed;

import java.util.List;

public abstract class SmilingFaceWithHaloEmoji {
   public static final EmojiHolder2 emoji;

   static {
      long version = EmojiVersion.of(1, 0);
      List keywords = CollectionUtilsKt.listOfArray(new String[]{"smiling-face-with-halo", "halo", "innocent"});
      List emoticons = CollectionUtilsKt.listOf("O:)");
      // The emoji text is written as a surrogate pair escape, and both trailing floats are 1.0.
      EmojiData data = new EmojiData("\uD83D\uDE07", "smiling face with halo", version, keywords, emoticons, 1.0F, 1.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = data;
      emoji = holder;
   }
}

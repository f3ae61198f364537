/*
 * At class load, creates one EmojiData for the new moon face with EmojiVersion.of(1, 0), two
 * shortcodes and one emoticon, and exposes it wrapped in an EmojiHolder2 as newMoonFace.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class EmojiRegistry3 {
   public static final EmojiHolder2 newMoonFace;

   static {
      long version = EmojiVersion.of(1, 0);
      List shortcodes = CollectionsKt.listOf(new String[]{"new-moon-face", "moon-face-new"});
      List emoticons = CollectionsKt.listOf(">_>");
      EmojiData data = new EmojiData(
         "\ud83c\udf1a",
         "new moon face",
         version,
         shortcodes,
         emoticons,
         1.0F,
         0.0F
      );
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = data;
      newMoonFace = holder;
   }
}

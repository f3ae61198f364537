/*
 * Builds the shushing-face emoji once, when the class loads, with one shortcode and one emoticon,
 * and publishes it through a static holder.
 */
package unnamed;

import java.util.List;

public abstract class ShushingFaceEmojis {

   public static final EmojiHolder2 shushingFace;

   static {
      long version = EmojiVersion.of(5, 0);
      List shortcodes = CollectionUtilsKt.listOf("shushing-face");
      List emoticons = CollectionUtilsKt.listOf("(\uffe3b\uffe3)");
      EmojiData emojiData = new EmojiData("\ud83e\udd2b", "shushing face", version, shortcodes, emoticons, 1.0f, 1.0f);
      // The holder is filled by field assignment after construction.
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = emojiData;
      shushingFace = holder;
   }
}

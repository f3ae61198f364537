/*
 * At class load, builds a holder for the video camera emoji with its string, its name,
 * EmojiVersion.of(0, 6), one shortcode, no emoticons and float values of 1 and 0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class VideoCameraEmoji
{
   public static final EmojiHolder2 emoji;

   static
   {
      long version = EmojiVersion.of(0, 6);
      List shortcodes = CollectionUtilsKt.listOf("video-camera");
      EmptyList emoticons = EmptyList.INSTANCE;
      EmojiData data = new EmojiData("\uD83D\uDCF9", "video camera", version, shortcodes, emoticons, 1.0F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = data;
      emoji = holder;
   }
}

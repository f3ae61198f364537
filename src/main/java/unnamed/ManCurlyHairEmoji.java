/*
 * Builds, once at class load, the emoji record named "man: curly hair" with one shortcode and no
 * aliases. It publishes the record wrapped in an EmojiEntry built with two further integer
 * arguments.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ManCurlyHairEmoji {
   public static final EmojiEntry manCurlyHair;

   static {
      long supportedSinceVersion = EmojiVersion.of(11, 0);
      List<String> shortcodes = CollectionsKt.listOf("man-curly-hair");
      EmptyList aliases = EmptyList.INSTANCE;
      EmojiData emoji = new EmojiData("\ud83d\udc68\u200d\ud83e\uddb1", "man: curly hair", supportedSinceVersion, shortcodes, aliases, 0.0F, 0.0F);
      manCurlyHair = new EmojiEntry(emoji, 2, 0);
   }
}

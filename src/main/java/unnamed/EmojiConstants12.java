/*
 * Holds one constant, DOG_FACE, built once during class initialisation: an EmojiData with its
 * alias and emoticon lists, wrapped in an EmojiHolder2.
 */
package unnamed;

import java.util.List;

public abstract class EmojiConstants12 {
   public static final EmojiHolder2 DOG_FACE;

   static {
      // The packed value is built from 0 and 6 through EmojiVersion.
      long packedValue = EmojiVersion.create(0, 6);
      List aliases = CollectionUtilsKt.listOf("dog-face");
      List emoticons = CollectionUtilsKt.listOf("▼・ᴥ・▼");
      EmojiData emoji = new EmojiData("🐶", "dog face", packedValue, aliases, emoticons, 1.0F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = emoji;
      DOG_FACE = holder;
   }
}

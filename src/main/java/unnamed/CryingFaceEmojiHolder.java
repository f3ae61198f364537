/*
 * At class load, builds the one shared holder for the crying face emoji, created with
 * EmojiVersion.create(0, 6), with names crying-face and cry and the emoticon :'(.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class CryingFaceEmojiHolder {
   public static final EmojiHolder2 CRYING_FACE;

   static {
      long version = EmojiVersion.create(0, 6);
      List names = CollectionsKt.listOf(new String[]{"crying-face", "cry"});
      List emoticons = CollectionsKt.listOf(":'(");
      EmojiData emoji = new EmojiData("\ud83d\ude22", "crying face", version, names, emoticons, 1.0F, 1.0F);
      EmojiHolder2 wrapper = new EmojiHolder2();
      wrapper.emoji = emoji;
      CRYING_FACE = wrapper;
   }
}

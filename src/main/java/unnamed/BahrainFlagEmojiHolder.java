/*
 * At class load, builds the one shared holder for the Bahrain flag emoji, created with
 * EmojiVersion.create(2, 0), with two names and an empty emoticon list. The holder is exposed
 * through a static getter.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BahrainFlagEmojiHolder {
   public static final EmojiHolder2 BAHRAIN_FLAG;

   public static final EmojiHolder2 getBAHRAIN_FLAG() {
      return BAHRAIN_FLAG;
   }

   static {
      long version = EmojiVersion.create(2, 0);
      List names = CollectionsKt.listOf(new String[]{"flag-bahrain", "bahrain-flag"});
      EmptyList emoticons = EmptyList.INSTANCE;
      EmojiData emoji = new EmojiData("\ud83c\udde7\ud83c\udded", "flag: Bahrain", version, names, emoticons, 1.6666666F, 0.0F);
      EmojiHolder2 wrapper = new EmojiHolder2();
      wrapper.emoji = emoji;
      BAHRAIN_FLAG = wrapper;
   }
}

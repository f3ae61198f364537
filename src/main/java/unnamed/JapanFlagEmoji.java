package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class JapanFlagEmoji {
   
   public static final EmojiData emoji;
   
   public static final EmojiData getEmoji() {
      return emoji;
   }
   
   static {
      // Built once when the class is first loaded; getEmoji returns this same shared instance
      // every time.
      long version = EmojiVersion.pack(0, 6);
      List aliases = ListUtils.listOf(new String[]{"flag-japan", "japan-flag"});
      EmptyList emoticons = EmptyList.INSTANCE;
      EmojiInfo info = new EmojiInfo("\ud83c\uddef\ud83c\uddf5", "flag: Japan", version, aliases, emoticons, 1.5F, 0.0F);
      EmojiData data = new EmojiData();
      data.info = info;
      emoji = data;
   }
}

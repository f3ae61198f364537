package unnamed;

import java.util.List;

public abstract class GrinningSweatEmoji {
   
   public static final EmojiData emoji;
   
   static {
      // Runs once on first class load, so every reader of emoji sees one shared instance.
      long version = EmojiVersion.pack(0, 6);
      List aliases = ListUtils.listOf(new String[]{"grinning-face-with-sweat", "grin-sweat"});
      List emoticons = ListUtils.listOfSingle("^_^;");
      EmojiInfo info = new EmojiInfo("\ud83d\ude05", "grinning face with sweat", version, aliases, emoticons, 1.0F, 1.0F);
      EmojiData data = new EmojiData();
      data.info = info;
      emoji = data;
   }
}

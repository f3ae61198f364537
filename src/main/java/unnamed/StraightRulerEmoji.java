package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class StraightRulerEmoji {
   
   public static final EmojiData emoji;
   
   static {
      long version = EmojiVersion.pack(0, 6);
      // One alias and no emoticons; this shared instance is built once at class load.
      List aliases = ListUtils.listOfSingle("straight-ruler");
      EmptyList emoticons = EmptyList.INSTANCE;
      EmojiInfo info = new EmojiInfo("\ud83d\udccf", "straight ruler", version, aliases, emoticons, 1.0F, 0.0F);
      EmojiData data = new EmojiData();
      data.info = info;
      emoji = data;
   }
}

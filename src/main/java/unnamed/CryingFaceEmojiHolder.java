package unnamed;

import java.util.List;

public abstract class CryingFaceEmojiHolder {
   public static final ItemWrapper CRYING_FACE;

   static {
      // Built once at class load and shared through the wrapper.
      long version = DurationFactory.create(0, 6);
      List names = ListUtils.listOf(new String[]{"crying-face", "cry"});
      List emoticons = ListUtils.singletonListOf(":'(");
      EmojiData emoji = new EmojiData("\ud83d\ude22", "crying face", version, names, emoticons, 1.0F, 1.0F);
      ItemWrapper wrapper = new ItemWrapper();
      wrapper.item = emoji;
      CRYING_FACE = wrapper;
   }
}

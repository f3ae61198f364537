package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BahrainFlagEmojiHolder {
   public static final ItemWrapper BAHRAIN_FLAG;

   public static final ItemWrapper getBAHRAIN_FLAG() {
      return BAHRAIN_FLAG;
   }

   static {
      // Built once at class load; no emoticons are listed for this flag.
      long version = DurationFactory.create(2, 0);
      List names = ListUtils.listOf(new String[]{"flag-bahrain", "bahrain-flag"});
      EmptyList emoticons = EmptyList.INSTANCE;
      EmojiData emoji = new EmojiData("\ud83c\udde7\ud83c\udded", "flag: Bahrain", version, names, emoticons, 1.6666666F, 0.0F);
      ItemWrapper wrapper = new ItemWrapper();
      wrapper.item = emoji;
      BAHRAIN_FLAG = wrapper;
   }
}

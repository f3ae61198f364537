package unnamed;

import kotlin.collections.EmptyList;

public abstract class EmojiData2 {
   public static final StackedItem WOMAN_WITH_HEADSCARF;

   static {
      EmojiData emoji = new EmojiData("\ud83e\uddd5",
              "woman with headscarf",
              DurationFactory.of(5, 0),
              Collections2.listOf(new String[]{"woman-with-headscarf", "headscarf"}),
              EmptyList.INSTANCE,
              1.0F,
              0.0F);
      // Built once in the static initializer; all readers share this instance.
      WOMAN_WITH_HEADSCARF = new StackedItem(emoji, 2, 0);
   }
}

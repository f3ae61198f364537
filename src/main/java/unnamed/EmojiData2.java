/*
 * Builds one shared emoji entry once, at class load, from the character, its name, version 5.0,
 * two search aliases, an empty list and two float values.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class EmojiData2 {
   public static final EmojiEntry WOMAN_WITH_HEADSCARF;

   static {
      EmojiData emoji = new EmojiData("\ud83e\uddd5",
              "woman with headscarf",
              EmojiVersion.of(5, 0),
              CollectionsKt.listOf(new String[]{"woman-with-headscarf", "headscarf"}),
              EmptyList.INSTANCE,
              1.0F,
              0.0F);
      WOMAN_WITH_HEADSCARF = new EmojiEntry(emoji, 2, 0);
   }
}

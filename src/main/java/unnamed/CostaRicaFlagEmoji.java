/*
 * Builds one shared holder when the class loads and stores it in costaRicaFlag; getCostaRicaFlag
 * returns that same instance. Its emoji field carries the flag's symbol string, display name,
 * version, two search keywords, an empty second list and two float values.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CostaRicaFlagEmoji {
   public static final EmojiHolder2 costaRicaFlag;

   static {
      long version = EmojiVersion.of(2, 0);
      List keywords = CollectionUtilsKt.listOfArray(new String[]{"flag-costa-rica", "costa-rica-flag"});
      EmojiData data = new EmojiData("\ud83c\udde8\ud83c\uddf7", "flag: Costa Rica", version, keywords, (List)EmptyList.INSTANCE, 1.6666666F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = data;
      costaRicaFlag = holder;
   }

   public static final EmojiHolder2 getCostaRicaFlag() {
      return costaRicaFlag;
   }
}

/*
 * Builds, once at class load, one holder for a flag emoji with its description, version 2.0, two
 * aliases and an empty keyword list. getLandIslandsFlag returns that same shared holder.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class FlagEmojis {
   public static final EmojiHolder2 landIslandsFlag;

   static {
      long version = EmojiVersion.of(2, 0);
      List aliases = CollectionUtilsKt.listOfArray(new String[]{"flag-a-land-islands", "a-land-islands-flag"});
      List keywords = EmptyList.INSTANCE;
      EmojiData data = new EmojiData("\uD83C\uDDE6\uD83C\uDDFD", "flag: Åland Islands", version, aliases, keywords, 1.5294118F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = data;
      landIslandsFlag = holder;
   }

   public static final EmojiHolder2 getLandIslandsFlag() {
      return landIslandsFlag;
   }
}

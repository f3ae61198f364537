/*
 * Sets up the Kiribati flag emoji record once, during class initialization, with two keyword
 * aliases. It then exposes that same holder both through the public field and through the static
 * getter.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class KiribatiFlagEmoji {
  public static final EmojiHolder2 kiribatiFlag;

  static {
    long version = EmojiVersion.fromParts(2, 0);
    List keywords = CollectionUtilsKt.listOfArray(new String[]{"flag-kiribati", "kiribati-flag"});
    EmojiData data = new EmojiData("\ud83c\uddf0\ud83c\uddee",
      "flag: Kiribati",
      version, keywords,
      EmptyList.INSTANCE,
      2.0F,
      0.0F);
    EmojiHolder2 holder = new EmojiHolder2();
    holder.emoji = data;
    kiribatiFlag = holder;
  }

  public static final EmojiHolder2 getKiribatiFlag() {
    return kiribatiFlag;
  }
}

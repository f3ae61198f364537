/*
 * Builds one shared holder at class load that wraps the Laos flag emoji's character sequence,
 * display name, version and its two shortcodes, flag-laos and laos-flag. getLAOS_FLAG returns that
 * same instance each time.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class LaosFlagEmojiHolder {
   public static final EmojiHolder2 LAOS_FLAG;

   static {
      EmojiData data = new EmojiData(
            "\uD83C\uDDF1\uD83C\uDDE6",
            "flag: Laos",
            EmojiVersion.versionOf(2, 0),
            CollectionUtilsKt.listOfArray(new String[]{"flag-laos", "laos-flag"}),
            EmptyList.INSTANCE,
            1.5F,
            0.0F
      );
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = data;
      LAOS_FLAG = holder;
   }

   public static final EmojiHolder2 getLAOS_FLAG() {
      return LAOS_FLAG;
   }
}

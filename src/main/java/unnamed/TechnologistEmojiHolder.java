/*
 * Defines one EmojiEntry for the technologist emoji with EmojiVersion.of(12, 1), two shortcodes
 * and no emoticons, wrapped with the integers 2 and 0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class TechnologistEmojiHolder {
   public static final EmojiEntry technologist = new EmojiEntry(
      new EmojiData(
         "\ud83e\uddd1\u200d\ud83d\udcbb",
         "technologist",
         EmojiVersion.of(12, 1),
         CollectionsKt.listOf(new String[]{"technologist", "person-at-computer"}),
         EmptyList.INSTANCE,
         1.0F,
         0.0F
      ),
      2,
      0
   );
}

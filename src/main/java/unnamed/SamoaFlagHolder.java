/*
 * Builds one emoji entry at class initialization and publishes it through the samoa holder and
 * getSamoa. The entry is named "flag: Samoa", has the aliases "flag-samoa" and "samoa-flag", takes
 * its version from EmojiVersion.of(2, 0) and has an empty second list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SamoaFlagHolder {
   public static final EmojiHolder2 samoa;

   static {
      long version = EmojiVersion.of(2, 0);
      List aliases = CollectionsKt.listOf(new String[]{"flag-samoa", "samoa-flag"});
      EmptyList emptyList = EmptyList.INSTANCE;
      EmojiData emoji = new EmojiData("\ud83c\uddfc\ud83c\uddf8", "flag: Samoa", version, aliases, emptyList, 2.0F, 0.0F);
      EmojiHolder2 holderInstance = new EmojiHolder2();
      holderInstance.emoji = emoji;
      samoa = holderInstance;
   }

   public static final EmojiHolder2 getSamoa() {
      return samoa;
   }
}

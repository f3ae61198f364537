package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SamoaFlagHolder {
   public static final EmojiHolder2 samoa;

   static {
      long version = Versions.pack(2, 0);
      List aliases = Lists.of(new String[]{"flag-samoa", "samoa-flag"});
      EmptyList emptyList = EmptyList.INSTANCE;
      // Built once during class initialization, so getSamoa returns the same holder instance on
      // every call.
      Emoji emoji = new Emoji("\ud83c\uddfc\ud83c\uddf8", "flag: Samoa", version, aliases, emptyList, 2.0F, 0.0F);
      EmojiHolder2 holderInstance = new EmojiHolder2();
      holderInstance.emoji = emoji;
      samoa = holderInstance;
   }

   public static final EmojiHolder2 getSamoa() {
      return samoa;
   }
}

package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class PeanutsEmojiHolder {
   public static final EmojiHolder2 peanuts;

   static {
      long version = Versions.pack(3, 0);
      List aliases = Lists.single("peanuts");
      EmptyList emptyList = EmptyList.INSTANCE;
      // Built once during class initialization. There is a single alias, and the shared empty
      // Kotlin list is used.
      Emoji emoji = new Emoji("\ud83e\udd5c", "peanuts", version, aliases, emptyList, 1.0F, 0.0F);
      EmojiHolder2 holderInstance = new EmojiHolder2();
      holderInstance.emoji = emoji;
      peanuts = holderInstance;
   }
}

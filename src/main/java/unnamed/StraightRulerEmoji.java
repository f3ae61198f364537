/*
 * At class load, builds one shared emoji record for "straight ruler" with a single alias and no
 * emoticons, and stores it in a holder exposed through the static field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class StraightRulerEmoji {
   
   public static final EmojiHolder2 emoji;
   
   static {
      long version = EmojiVersion.pack(0, 6);
      List aliases = CollectionsKt.listOf("straight-ruler");
      EmptyList emoticons = EmptyList.INSTANCE;
      EmojiData info = new EmojiData("\ud83d\udccf", "straight ruler", version, aliases, emoticons, 1.0F, 0.0F);
      EmojiHolder2 data = new EmojiHolder2();
      data.emoji = info;
      emoji = data;
   }
}

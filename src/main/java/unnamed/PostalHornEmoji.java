/*
 * Builds one EmojiData entry once, during class initialization, and exposes it through the static
 * postalHorn holder.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class PostalHornEmoji {
   public static final EmojiHolder2 postalHorn;

   static {
      // The version is packed from 1 and 0, and the entry gets a single keyword and an empty list.
      long version = EmojiVersion.pack(1, 0);
      List keywords = CollectionUtilsKt.listOf("postal-horn");
      EmptyList emptyList = EmptyList.INSTANCE;

      EmojiData emojiData = new EmojiData(
         "\ud83d\udcef",
         "postal horn",
         version,
         keywords,
         emptyList,
         1.0f,
         0.0f
      );
      EmojiHolder2 emojiHolder = new EmojiHolder2();
      emojiHolder.emoji = emojiData;
      postalHorn = emojiHolder;
   }
}

/*
 * Builds one shared EmojiHolder2 when the class loads, wrapping the emoji data named "books" with
 * its single keyword, an empty second list and fixed version and float values.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class EmojiCategoryConstants {
   public static final EmojiHolder2 booksCategory;

   static {
      long version = EmojiVersion.create(0, 6);
      List keywords = CollectionsKt.listOf("books");
      EmptyList emptyList = EmptyList.INSTANCE;
      EmojiData data = new EmojiData("\ud83d\udcda", "books", version, keywords, emptyList, 1.0F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = data;
      booksCategory = holder;
   }
}

/*
 * Builds the alembic emoji once at class initialisation: its string, its name, a version from
 * EmojiVersion.of(1, 0), one alias and an empty list, wrapped in an EmojiHolder2 exposed as
 * ALEMBIC.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class AlembicEmoji {
   public static final EmojiHolder2 ALEMBIC;

   static {
      long version = EmojiVersion.of(1, 0);
      List aliases = CollectionUtilsKt.listOf("alembic");
      EmptyList emptyList = EmptyList.INSTANCE;
      EmojiData data = new EmojiData("\u2697\ufe0f", "alembic", version, aliases, emptyList, 1.0F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = data;
      ALEMBIC = holder;
   }
}

/*
 * Creates one EmojiHolder2 for the green circle emoji when the class loads, with version
 * EmojiVersion.of(12, 0), the single keyword "green-circle" and an empty list. It exposes the
 * holder only through a static field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class GreenCircleEmojiHolder {
   public static final EmojiHolder2 greenCircleEmoji;

   static {
      long version = EmojiVersion.of(12, 0);
      List keywords = CollectionsKt.listOf("green-circle");
      EmptyList emptyList = EmptyList.INSTANCE;
      EmojiData emojiData = new EmojiData("\ud83d\udfe2", "green circle", version, keywords, emptyList, 1.0F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = emojiData;
      greenCircleEmoji = holder;
   }
}

/*
 * Builds, once at class load, the emoji record named "bullet train" with a single shortcode, no
 * aliases and a version from EmojiVersion.of. It publishes the record through an EmojiHolder2
 * whose emoji field is set after construction.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BulletTrainEmoji {
   public static final EmojiHolder2 bulletTrain;

   static {
      long supportedSinceVersion = EmojiVersion.of(0, 6);
      List<String> shortcodes = CollectionsKt.listOf("bullet-train");
      EmptyList aliases = EmptyList.INSTANCE;
      EmojiData emoji = new EmojiData("\ud83d\ude85", "bullet train", supportedSinceVersion, shortcodes, aliases, 1.0F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = emoji;
      bulletTrain = holder;
   }
}

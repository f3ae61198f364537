/*
 * Builds one emoji holder when the class loads, with the emoji's text, its name, version 14.0,
 * three search keywords and no variants.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class PlaygroundSlideConstants {

   public static final EmojiHolder2 PLAYGROUND_SLIDE;


   static {
      long version = EmojiVersion.of(14, 0);
      List keywords = CollectionsKt.listOf(new String[]{"playground-slide", "slide", "playground"});
      EmptyList variants = EmptyList.INSTANCE;
      EmojiData info = new EmojiData("\uD83D\uDEDD", "playground slide", version, keywords, variants, 1.0F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = info;
      PLAYGROUND_SLIDE = holder;
   }

}

package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class PlaygroundSlideConstants {

   public static final EmojiHolder PLAYGROUND_SLIDE;


   static {
      long version = EmojiVersion.of(14, 0);
      List keywords = d32.j(new String[]{"playground-slide", "slide", "playground"});
      EmptyList variants = EmptyList.a;
      // One shared holder, built once at class load, with no variants.
      EmojiInfo info = new EmojiInfo("\uD83D\uDEDD", "playground slide", version, keywords, variants, 1.0F, 0.0F);
      EmojiHolder holder = new EmojiHolder();
      holder.emoji = info;
      PLAYGROUND_SLIDE = holder;
   }

}

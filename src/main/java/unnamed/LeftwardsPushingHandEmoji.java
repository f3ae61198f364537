/*
 * Builds the leftwards-pushing-hand emoji once, at class load, and exposes it as a static entry
 * with two shortcodes and a version of 15.0.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public abstract class LeftwardsPushingHandEmoji {

   public static final EmojiEntry leftwardsPushingHand;

   static {
      long version = EmojiVersion.of(15, 0);
      String[] varargs = new String[]{"leftwards-pushing-hand", "push-leftwards"};
      List shortcodes = CollectionUtilsKt.listOfArray(varargs);
      int i = 0;
      // An empty list fills the slot where the shushing-face record passes its emoticon.
      EmptyList anyData = EmptyList.INSTANCE;
      EmojiData emojiData = new EmojiData("\ud83e\udef7", "leftwards pushing hand", version, shortcodes, anyData, 1.0f, 1.0f);
      EmojiEntry emojiImpl = new EmojiEntry(emojiData, 2, i);
      leftwardsPushingHand = emojiImpl;
   }
}

/*
 * Holds one static emoji constant, built from its data, a version, one shortcode and an empty
 * list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class EmojiConstants20 {
   public static final EmojiVariant WOMAN_BOUNCING_BALL = new EmojiVariant(new EmojiData("\u26f9\ufe0f\u200d\u2640", "woman bouncing ball",
      EmojiVersion.of(4, 0), CollectionUtilsKt.listOf("woman-bouncing-ball"), EmptyList.INSTANCE, 0.0F, 0.0F), "\u26f9\u200d\u2640\ufe0f", 1);
}

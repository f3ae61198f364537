/*
 * Holds one shared emoji variant for the man bouncing ball, built from emoji data with one keyword
 * and no variants.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class BouncingBallEmojiHolder {
   public static final EmojiVariant MAN_BOUNCING_BALL = new EmojiVariant(new EmojiData("\u26f9\ufe0f\u200d\u2642", "man bouncing ball", EmojiVersion.of(4, 0), CollectionUtilsKt.listOf("man-bouncing-ball"), EmptyList.INSTANCE, 0.0F, 0.0F), "\u26f9\u200d\u2642\ufe0f", 1);
}

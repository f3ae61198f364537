/*
 * At class load, builds the one shared entry for the woman standing emoji, created with
 * EmojiVersion.create(12, 0), with a single name, no emoticons, and trailing entry arguments 2 and
 * 0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class WomanStandingHolder {
   public static final EmojiEntry WOMAN_STANDING;

   static {
      WOMAN_STANDING = new EmojiEntry(new EmojiData("\ud83e\uddcd\u200d\u2640", "woman standing", EmojiVersion.create(12, 0), CollectionsKt.listOf("woman-standing"), EmptyList.INSTANCE, 0.0F, 0.0F), 2, 0);
   }
}

package unnamed;

import kotlin.collections.EmptyList;

public abstract class WomanStandingHolder {
   public static final StackedItem WOMAN_STANDING;

   static {
      // Built once at class load; no emoticons are listed and both trailing floats are zero.
      WOMAN_STANDING = new StackedItem(new EmojiData("\ud83e\uddcd\u200d\u2640", "woman standing", DurationFactory.create(12, 0), ListUtils.singletonListOf("woman-standing"), EmptyList.INSTANCE, 0.0F, 0.0F), 2, 0);
   }
}

/*
 * Holds the control knobs emoji in a static EmojiHolder2, built once when the class loads, with
 * version EmojiVersion.of(0, 7), one alias and no further list entries.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ControlKnobsEmoji {
   public static final EmojiHolder2 controlKnobs;

   static {
      long version = EmojiVersion.of(0, 7);
      List aliases = CollectionsKt.listOf("control-knobs");
      EmojiData emoji = new EmojiData("\ud83c\udf9b\ufe0f", "control knobs", version, aliases, EmptyList.INSTANCE, 1.0F, 0.0F);
      final EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = emoji;
      controlKnobs = holder;
   }
}

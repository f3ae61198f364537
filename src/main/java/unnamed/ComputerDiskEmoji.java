/*
 * Builds, once at class load, one shared holder for the computer disk emoji with its name, version
 * and a single alias.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ComputerDiskEmoji {
   public static final EmojiHolder2 computerDisk;

   static {
      EmojiData data = new EmojiData("\ud83d\udcbd", "computer disk", EmojiVersion.of(0, 6), CollectionUtilsKt.listOf("computer-disk"), EmptyList.INSTANCE, 1.0F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = data;
      computerDisk = holder;
   }
}

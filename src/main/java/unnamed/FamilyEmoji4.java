/*
 * Builds the family: man, man, boy emoji once at class initialisation, with version (2, 0), one
 * alias and an empty list, exposed as FAMILY_MAN_MAN_BOY; its first float argument is 0.0F where
 * the other entries here pass 1.0F.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class FamilyEmoji4 {
   public static final EmojiHolder2 FAMILY_MAN_MAN_BOY;

   static {
      long version = EmojiVersion.of(2, 0);
      List aliases = CollectionUtilsKt.listOf("family-man-man-boy");
      EmptyList emptyList = EmptyList.INSTANCE;
      EmojiData data = new EmojiData("\ud83d\udc68\u200d\ud83d\udc68\u200d\ud83d\udc66", "family: man, man, boy", version, aliases, emptyList,
            0.0F, 0.0F);
      EmojiHolder2 holder = new EmojiHolder2();
      holder.emoji = data;
      FAMILY_MAN_MAN_BOY = holder;
   }
}

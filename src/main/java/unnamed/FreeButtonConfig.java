/*
 * Builds the shared FREE_BUTTON holder once, at class load; its emoji data carries the symbol, a
 * display name, a packed version, two aliases and an empty skin-variant list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class FreeButtonConfig {

  public static final EmojiHolder2 FREE_BUTTON;

  static {
    long version = EmojiVersion.pack(0, 6);
    List<String> aliases = CollectionUtilsKt.listOfArray(new String[]{"free-button", "free"});
    EmptyList skinVariants = EmptyList.INSTANCE;

    EmojiData config =
        new EmojiData("\ud83c\udd93", "FREE button", version, aliases, skinVariants, 1.0F, 1.0F);

    FREE_BUTTON = new EmojiHolder2();
    FREE_BUTTON.emoji = config;
  }
}

/*
 * Builds, once during class initialization, a holder for the derelict house emoji record, with one
 * alias, an empty second list, and a version from EmojiVersion.of.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class DerelictHouseEmoji {

  public static final EmojiHolder2 derelictHouse;

  private static EmojiHolder2 computeDerelictHouse() {
    long version = EmojiVersion.of(0, 7);
    List aliases = CollectionUtilsKt.listOf("derelict-house");
    EmptyList emptyList = EmptyList.INSTANCE;
    EmojiData data = new EmojiData("\ud83c\udfda\ufe0f", "derelict house", version, aliases, emptyList, 1.0F, 0.0F);
    EmojiHolder2 holder = new EmojiHolder2();
    holder.emoji = data;
    return holder;
  }

  static {
    derelictHouse = computeDerelictHouse();
  }
}

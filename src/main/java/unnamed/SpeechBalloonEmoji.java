/*
 * Creates one static EmojiHolder2 at class load, wrapping EmojiData built from a character, its
 * name, a packed version, two aliases, an empty list and two float values.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SpeechBalloonEmoji {
  public static final EmojiHolder2 emoji;

  static {
    long version = EmojiVersion.pack(0, 6);
    List aliases = CollectionUtilsKt.listOfArray(new String[] {"speech-balloon", "speech-bubble"});
    EmptyList empty = EmptyList.INSTANCE;
    EmojiData data =
        new EmojiData(
            "\ud83d\udcac",
            "speech balloon",
            version,
            aliases,
            empty,
            1.0F,
            0.0F);
    EmojiHolder2 holder = new EmojiHolder2();
    holder.emoji = data;
    emoji = holder;
  }
}

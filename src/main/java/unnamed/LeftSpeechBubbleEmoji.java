/*
 * Builds, once during class initialization, a holder for the left speech bubble emoji record, with
 * two aliases, an empty second list, and a version from EmojiVersion.of.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class LeftSpeechBubbleEmoji {

  public static final EmojiHolder2 leftSpeechBubble;

  private static EmojiHolder2 computeLeftSpeechBubble() {
    long version = EmojiVersion.of(2, 0);
    // Both alias spellings are kept, so either one can be used to find this emoji.
    List aliases = CollectionUtilsKt.listOfArray(new String[]{"left-speech-bubble", "speech-bubble-leftwards"});
    EmptyList emptyList = EmptyList.INSTANCE;
    EmojiData data = new EmojiData("\ud83d\udde8\ufe0f", "left speech bubble", version, aliases, emptyList, 1.0F, 0.0F);
    EmojiHolder2 holder = new EmojiHolder2();
    holder.emoji = data;
    return holder;
  }

  static {
    leftSpeechBubble = computeLeftSpeechBubble();
  }
}

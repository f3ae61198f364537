/*
 * Builds one emoji record once, when the class loads, and publishes it through the FILE_FOLDER
 * holder. The record holds its character, display name, version, the single short code
 * file-folder, an empty list and two float values.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class FileFolderEmoji {
  public static final EmojiHolder2 FILE_FOLDER;

  static {
    long version = EmojiVersion.of(0, 6);
    List shortCodes = CollectionsKt.listOf("file-folder");
    EmptyList emptyList = EmptyList.INSTANCE;
    EmojiData checkedEmojiInstance =
            new EmojiData("\uD83D\uDCC1", "file folder", version, shortCodes, emptyList, 1.0f, 0.0f);

    EmojiHolder2 emojiHolder = new EmojiHolder2();
    emojiHolder.emoji = checkedEmojiInstance;
    FILE_FOLDER = emojiHolder;
  }
}

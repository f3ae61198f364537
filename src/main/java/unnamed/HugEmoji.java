/*
 * Builds a single shared emoji holder once, in a static initializer, from fixed data: the
 * character, its name, two aliases and one text usage.
 */
package unnamed;

import java.util.List;

public abstract class HugEmoji {
   public static final EmojiHolder2 hugEmoji;


   static {
      long default3EmojiVersion = EmojiVersion.of(1, 0);
      // The two literals join into one alias, so the list holds two aliases in all.
      List aliases = CollectionUtilsKt.listOfArray(new String[]{"smiling" +
              "-face-with-open-hands", "hug-face"});
      List usages = CollectionUtilsKt.listOf("\\(^o^)/");
      // The literal is one UTF-16 surrogate pair, which makes a single code point; both 1.0F
      // values are passed through unchanged.
      EmojiData eData = new EmojiData("\ud83e\udd17", "smiling face with open hands", default3EmojiVersion,
              aliases, usages, 1.0F, 1.0F);

      EmojiHolder2 emojiHolder = new EmojiHolder2();
      // Set after construction but before publication to the static final field, so every reader
      // sees it filled in.
      emojiHolder.emoji = eData;

      hugEmoji = emojiHolder;
   }
}

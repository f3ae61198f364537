package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class RedQuestionMarkEmoji {
    public static final EmojiHolder2 redQuestionMark;

    static {
        // Built once at class load: the emoji character, its name, a packed version, four keyword
        // strings, an empty list and two 1.0 values go into one holder.
        EmojiData emojiData = new EmojiData("\u2753", "red question mark",
                EmojiVersion.pack(0, 6),
                CollectionUtilsKt.listOfArray(new String[]{"red-question-mark", "question", "question-mark", "-"}),
                EmptyList.INSTANCE, 1.0F, 1.0F);
        redQuestionMark = new EmojiHolder2();
        redQuestionMark.emoji = emojiData;
    }
}

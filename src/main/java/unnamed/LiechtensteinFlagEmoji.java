/*
 * Builds, once at class load, an EmojiHolder2 for the emoji described as flag: Liechtenstein. It
 * has EmojiVersion.of(2, 0), two aliases, an empty list and two float values, and is exposed
 * through a static field and a getter.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class LiechtensteinFlagEmoji {
	public static final EmojiHolder2 liechtensteinFlag;

	static {
    long valueOf = EmojiVersion.of(2, 0);
    List aliases = CollectionUtilsKt.listOfArray(new String[]{"flag-liechtenstein", "liechtenstein-flag"});
    EmptyList empty = EmptyList.INSTANCE;
    EmojiData emojiInner = new EmojiData("\ud83c\uddf1\ud83c\uddee", "flag: Liechtenstein", valueOf, aliases, empty, 1.6666666F, 0.0f);
    EmojiHolder2 emoji = new EmojiHolder2();
    emoji.emoji = emojiInner;
    liechtensteinFlag = emoji;
	}

	public static final EmojiHolder2 getLiechtensteinFlag() {
		return liechtensteinFlag;
	}
}

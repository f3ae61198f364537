/*
 * Defines the sleepy face emoji once, at class load, with its name, two aliases, one emoticon,
 * version data and two float values of 1.0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class SleepyFaceEmoji {
	public static final EmojiHolder2 SLEEPY_FACE;

	static {
		long version = EmojiVersion.of(0, 6);
		List aliases = CollectionsKt.listOf(new String[]{"sleepy-face", "sleepy"});
		List emoticons = CollectionsKt.listOf("(-.-)zzZZ");
		EmojiData data = new EmojiData("\uD83D\uDE2A", "sleepy face", version, aliases, emoticons, 1.0F, 1.0F);
		EmojiHolder2 holder = new EmojiHolder2();
		holder.emoji = data;
		SLEEPY_FACE = holder;
	}
}

/*
 * Builds one shared holder at class load that wraps the briefcase emoji's character, name, version
 * and single shortcode, and exposes it through the static field.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class BriefcaseEmojiHolder {
	public static final EmojiHolder2 BRIEFCASE;

	static {
		EmojiData data = new EmojiData(
				"\uD83D\uDCBC",
				"briefcase",
				EmojiVersion.versionOf(0, 6),
				CollectionUtilsKt.listOf("briefcase"),
				EmptyList.INSTANCE,
				1.0F,
				0.0F
		);
		EmojiHolder2 holder = new EmojiHolder2();
		holder.emoji = data;
		BRIEFCASE = holder;
	}
}

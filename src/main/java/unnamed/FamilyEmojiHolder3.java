/*
 * Builds one emoji entry at class load, labeled "family: woman, boy, boy" with alias
 * family-woman-boy-boy, and publishes it as family.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class FamilyEmojiHolder3 {
	public static final EmojiHolder2 family;

	static {
		EmojiData data = new EmojiData(
				"\uD83D\uDC69\u200D\uD83D\uDC66\u200D\uD83D\uDC66",
				"family: woman, boy, boy",
				EmojiVersion.of(4, 0),
				CollectionUtilsKt.listOf("family-woman-boy-boy"),
				EmptyList.INSTANCE,
				0.0F,
				0.0F
		);
		EmojiHolder2 holder = new EmojiHolder2();
		holder.emoji = data;
		family = holder;
	}
}

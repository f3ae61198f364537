/*
 * Builds, once at class load, a holder for the no-littering emoji with version 1.0 and a single
 * short name.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class NoLitteringMarker {

	public static final EmojiHolder2 noLittering;

	static {
		long ver = EmojiVersion.of(1, 0);
		List list = CollectionUtilsKt.listOf("no-littering");
		EmptyList emptyList = EmptyList.INSTANCE;
		EmojiData emoji = new EmojiData("\ud83d\udeaf", "no littering", ver, list, emptyList, 1.0f, 0.0f);
		// The shared holder is published through a static final field, so every reader sees the
		// same instance.
		EmojiHolder2 holder = new EmojiHolder2();
		holder.emoji = emoji;
		noLittering = holder;
	}
}

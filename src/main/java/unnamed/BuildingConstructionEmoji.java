/*
 * Creates the emoji record named "building construction" once, at class initialization. The record
 * holds its symbol, a version, two hyphenated lookup names, an empty list and two float values,
 * and a static holder field exposes it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class BuildingConstructionEmoji {
    public static final EmojiHolder2 buildingConstruction;

    static {
        EmojiData emoji = new EmojiData("\uD83C\uDFD7\uFE0F", "building construction", EmojiVersion.of(0, 7), CollectionsKt.listOf(new String[]{"building-construction", "construction-building"}), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 itemWrapper = new EmojiHolder2();
        itemWrapper.emoji = emoji;
        buildingConstruction = itemWrapper;
    }
}

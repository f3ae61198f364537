package unnamed;

import kotlin.collections.EmptyList;

public abstract class BuildingConstructionEmoji {
    public static final ItemWrapper buildingConstruction;

    static {
        // Emoji entry; the glyph ends with the variation selector U+FE0F for emoji presentation.
        EmojiData emoji = new EmojiData("\uD83C\uDFD7\uFE0F", "building construction", DurationFactory.of(0, 7), Collections2.listOfArray(new String[]{"building-construction", "construction-building"}), EmptyList.INSTANCE, 1.0f, 0.0f);
        ItemWrapper itemWrapper = new ItemWrapper();
        itemWrapper.value = emoji;
        buildingConstruction = itemWrapper;
    }
}

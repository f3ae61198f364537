package unnamed;

import kotlin.collections.EmptyList;

public abstract class VictoryEmojiHolder {
    public static final EmojiVariant VICTORY_HAND = new EmojiVariant(
            new EmojiData(
                    "\u270C\uFE0F",
                    "victory hand",
                    EmojiVersion.of(0, 6),
                    CollectionUtilsKt.listOfArray(new String[]{
                            "victory-hand",
                            "v",
                            "peace-hand",
                            "victory"
                    }),
                    EmptyList.INSTANCE,
                    1.0f,
                    1.0f
            ),
            "\u270C",
            1);
}

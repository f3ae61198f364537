/*
 * Creates, at class load, one EmojiHolder2 holding the soccer ball EmojiData, with version
 * EmojiVersion.of(0, 6), the keyword "soccer-ball" and an empty second list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SoccerBallEmoji {
    public static final EmojiHolder2 soccerBall;

    static {
        long version = EmojiVersion.of(0, 6);
        List keywords = CollectionUtilsKt.listOf("soccer-ball");
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = new EmojiData("⚽", "soccer ball", version, keywords, EmptyList.INSTANCE, 1.0f, 1.0f);
        soccerBall = emojiHolder2;
    }
}

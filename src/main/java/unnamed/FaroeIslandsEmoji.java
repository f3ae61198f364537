/*
 * Builds the Faroe Islands flag emoji holder once, at class load. It carries emoji version 2.0,
 * two shortcodes, an empty diversity-family list and two float values passed as given.
 * getFaroeIslands returns that one shared instance.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class FaroeIslandsEmoji {
    public static final EmojiHolder2 faroeIslands;

    static {
        long version = EmojiVersion.versionOf(2, 0);
        List shortcodes = CollectionUtilsKt.listOfArray(new String[]{"flag-faroe-islands", "faroe-islands-flag"});
        EmptyList diversityFamilies = EmptyList.INSTANCE;
        EmojiData emojiData = 
                new EmojiData("\uD83C\uDDEB\uD83C\uDDF4", "flag: Faroe Islands", version, shortcodes, diversityFamilies, 1.375f, 0f);
        EmojiHolder2 emoji = new EmojiHolder2();
        emoji.emoji = emojiData;
        faroeIslands = emoji;
    }

    public static final EmojiHolder2 getFaroeIslands() {
        return faroeIslands;
    }
}

/*
 * Holds a single emoji entry built once in the static initializer: the character, its name, a
 * version from EmojiVersion.of(5, 0), two keywords, three alias strings and two float values of
 * 1.0.
 */
package unnamed;

import java.util.List;

public abstract class EmojiRegistry2 {

    public static final EmojiHolder2 registry;
    static {
        long version = EmojiVersion.of(5, 0);
        List keywords = CollectionUtilsKt.listOfArray(new String[] {"face-with-raised-eyebrow", "raised-eyebrow"});
        List aliases = CollectionUtilsKt.listOfArray(new String[]{"(", "\u035d\u05e1\u05bc", "\u035c\u0296\u0361\u05e1\u05bc)"});
        EmojiData emoji = new EmojiData("\ud83e\udd28",
                "face with raised eyebrow", version,
                keywords,
                aliases, 1.0f, 1.0f);
        EmojiHolder2 registry2 = new EmojiHolder2();
        registry2.emoji = emoji;
        registry = registry2;
    }
}

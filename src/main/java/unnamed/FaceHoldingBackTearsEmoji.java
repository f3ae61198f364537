package unnamed;

import java.util.List;

/**
 * Static holder for the face holding back tears emoji, with two keywords and one emoticon.
 */
public abstract class FaceHoldingBackTearsEmoji {

    public static final EmojiHolder faceHoldingBackTears;

    static {
        long j = DurationFactory.create(14, 0);
        List list = CollectionUtilsKt.listOfArray(new String[]{"face-holding-back-tears", "holding-back-tears"});
        List emoticons = CollectionUtilsKt.listOf("(\uff1b\u4eba\uff1b)");
        EmojiDataImpl data = new EmojiDataImpl("\ud83e\udd79", "face holding back tears", j, list, emoticons, 1.0f, 1.0f);
        EmojiHolder holder = new EmojiHolder();
        holder.data = data;
        faceHoldingBackTears = holder;
    }
}

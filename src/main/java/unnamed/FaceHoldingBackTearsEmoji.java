/*
 * Builds the face holding back tears emoji record once at class load and exposes it through a
 * static holder.
 */
package unnamed;

import java.util.List;

public abstract class FaceHoldingBackTearsEmoji {

    public static final EmojiHolder2 faceHoldingBackTears;

    static {
        long j = EmojiVersion.create(14, 0);
        List list = CollectionUtilsKt.listOfArray(new String[]{"face-holding-back-tears", "holding-back-tears"});
        // Unlike the violin and ballet shoes records, this one carries a single text emoticon.
        List emoticons = CollectionUtilsKt.listOf("(\uff1b\u4eba\uff1b)");
        EmojiData data = new EmojiData("\ud83e\udd79", "face holding back tears", j, list, emoticons, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        faceHoldingBackTears = holder;
    }
}

/*
 * Builds one emoji record when the class loads, with version EmojiVersion.of(0, 6), two keywords,
 * no emoticons and a display name. It stores the record in a new EmojiHolder2 exposed as
 * openForBusiness.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class OpenForBusinessEmoji {
    public static final EmojiHolder2 openForBusiness;

    static {
        long var5 = EmojiVersion.of(0, 6);
        List var10001 = CollectionsKt.listOf(new String[]{"japanese-open-for-business-button", "open-for-business"});
        EmptyList var10002 = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\ud83c\ude3a", "Japanese \u201copen for business\u201d button", var5, var10001, var10002, 1.0F, 0.0F);
        EmojiHolder2 var10 = new EmojiHolder2();
        var10.emoji = data;
        openForBusiness = var10;
    }
}

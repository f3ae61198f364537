/*
 * Keeps a volatile catalog reference and offers a static lookup that lists an emoji's ids across
 * every SkinTone entry, in the order those entries are returned.
 */
package unnamed;


import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import org.kodein.emoji.SkinTone;
import kotlin.jvm.functions.Function0;

public final class SavedState2 {
    /**
     * Volatile, so a new catalog assigned by one thread is seen by reads on other threads.
     */
    public volatile FlowWrapper catalog;

    // Ids of the emoji in every skin tone; empty when the emoji has no skin tones
    public static List getSkinToneVariants(EmojiHolder4 emoji) {
        SkinToneEmojiProvider provider;
        // Emoji that do not implement SkinToneEmojiProvider fall through to the empty list.
        if (emoji instanceof SkinToneEmojiProvider) {
            provider = (SkinToneEmojiProvider) emoji;
        } else {
            provider = null;
        }
        if (provider != null) {
            Iterable iterable = SkinTone.getEntries();
            ArrayList arrayList = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(10, iterable));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // Each skin-toned result is cast to EmojiHolder2; a provider returning another
                // type throws ClassCastException here.
                arrayList.add(((EmojiHolder2) provider.skinToned((SkinTone) it.next())).emoji.id);
            }
            return arrayList;
        }
        return EmptyList.INSTANCE;
    }

}

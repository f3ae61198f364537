package unnamed;

import kotlin.collections.EmptyList;

public abstract class DjiboutiFlagHolder {
    public static final EmojiHolder flag;

    static {
        // Built once when the class initialises, so getFlag always returns this same holder.
        EmojiHolder holder = new EmojiHolder();
        holder.data = new EmojiData(
                "🇩🇯",
                "flag: Djibouti",
                EmojiVersion.of(2, 0),
                CollectionUtilsKt.listOfArray(new String[]{"flag-djibouti", "djibouti-flag"}),
                EmptyList.INSTANCE,
                1.5f,
                0.0f
        );
        flag = holder;
    }

    public static final EmojiHolder getFlag() {
        return flag;
    }
}

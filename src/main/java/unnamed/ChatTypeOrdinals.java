/*
 * Maps each ChatType ordinal to a fixed case number from 1 to 4, so a switch over ChatType can
 * branch on these numbers instead of on ordinals.
 */
package unnamed;

import com.melronix.core.ChatType;

public abstract class ChatTypeOrdinals {
    public static final int[] $SwitchMap$com$melronix$core$ChatType;

    static {
        int[] is = new int[ChatType.values().length];
        // A constant absent at runtime raises NoSuchFieldError; catching it leaves that slot at 0,
        // which matches no case.
        try {
            is[ChatType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChatType.FAVOURITES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChatType.UNREAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChatType.ARCHIVED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melronix$core$ChatType = is;
    }
}

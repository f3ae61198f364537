package unnamed;

import android.text.Layout;

/**
 * Switch map of SystemMessageUtils' ellipsis offsets: a centred paragraph (ALIGN_CENTER) is 1 and
 * takes the centred formula; every other alignment stays 0.
 */
public abstract class TextLayoutWhenMappings {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] mapping = new int[Layout.Alignment.values().length];
        mapping[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        $SwitchMap$android$text$Layout$Alignment = mapping;
    }
}

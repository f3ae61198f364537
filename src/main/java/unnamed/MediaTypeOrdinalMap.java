/*
 * Lookup table from a MediaType ordinal to a small case number (sticker 1, text 2, video 3); every
 * other constant is left at 0.
 */
package unnamed;

import com.giphy.sdk.core.models.enums.MediaType;

public abstract class MediaTypeOrdinalMap {
    public static final int[] $SwitchMap$com$giphy$sdk$core$models$enums$MediaType;

    static {
        int[] map = new int[MediaType.values().length];
        // Each entry sits in its own try, so a constant missing from the MediaType loaded at run
        // time only leaves its slot at 0.
        try {
            map[MediaType.sticker.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaType.text.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaType.video.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$giphy$sdk$core$models$enums$MediaType = map;
    }
}

/*
 * Maps each MediaType constant's ordinal to a fixed case number from 1 to 5 (gif, sticker, text,
 * emoji, video). A switch can then branch on these stable numbers instead of on raw ordinals. Any
 * ordinal not listed keeps 0 and so matches no case.
 */
package unnamed;

import com.giphy.sdk.core.models.enums.MediaType;

/**
 * Switch lookup table for {@link MediaType} ordinals.
 */
public abstract class MediaTypeMapping {
    public static final int[] $SwitchMap$com$giphy$sdk$core$models$enums$MediaType;

    static {
        int[] table = new int[MediaType.values().length];
        // Each assignment is guarded on its own, so a constant that is absent at run time leaves
        // only its own slot at 0.
        try {
            table[MediaType.gif.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[MediaType.sticker.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[MediaType.text.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[MediaType.emoji.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[MediaType.video.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$giphy$sdk$core$models$enums$MediaType = table;
    }
}

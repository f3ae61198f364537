/*
 * Creates two options once, when the class loads, each from a value and a qualified key string:
 * one for the GIF decode format and one for disabling animation, given false.
 */
package unnamed;

import com.bumptech.glide.load.DecodeFormat;

public abstract class GifOptions {

    public static final Option DECODE_FORMAT;

    public static final Option DISABLE_ANIMATION;

    static {
        DECODE_FORMAT = Option.of(
                DecodeFormat.c,
                "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat"
        );
        DISABLE_ANIMATION = Option.of(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
    }

}

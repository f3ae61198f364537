/*
 * Fixed preview settings: a 320 by 240 size and a preview configuration built with false.
 */
package unnamed;

import android.util.Size;

public final class PreviewConstants {

    public static final Size PREVIEW_SIZE = new Size(320, 240);

    public static final PreviewConfig previewConfig =
            new PreviewConfig(false);
}

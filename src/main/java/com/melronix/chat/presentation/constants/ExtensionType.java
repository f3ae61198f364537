package com.melronix.chat.presentation.constants;

import com.melronix.messenger.R;
import java.util.Locale;

/**
 * The file-extension groups the app tells apart when it handles a picked or received file
 * (MediaPreviewRenderer's preview switch, MappingCollector's file types: images jpg/png/webp, gif,
 * videos avi/mp4/mov), each with the app's icon for that kind. The activity screen's file
 * thumbnail (TextLayoutHelper.AttachmentContent) draws iconRes for a known extension and the
 * upper-cased extension as text for any other.
 */
public enum ExtensionType {
    IMAGE(R.drawable.ic_image, "jpg", "png", "webp"),
    GIF(R.drawable.ic_image, "gif"),
    VIDEO(R.drawable.ic_video_file_outline, "avi", "mp4", "mov");

    public final int iconRes;
    private final String[] extensions;

    ExtensionType(int iconRes, String... extensions) {
        this.iconRes = iconRes;
        this.extensions = extensions;
    }

    /** The group of extension (any case), or null when the app has no icon for it. */
    public static ExtensionType fromValue(String extension) {
        String value = extension.toLowerCase(Locale.ROOT);
        for (ExtensionType type : values()) {
            for (String candidate : type.extensions) {
                if (candidate.equals(value)) {
                    return type;
                }
            }
        }
        return null;
    }
}

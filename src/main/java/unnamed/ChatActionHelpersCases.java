// Member of unnamed.ChatActionHelpers moved out: resolveMimeType(ArrayList), a media3 muxer copy
// over SampleTable that nothing calls (DownloadSaverCompanion has its own resolveMimeType). It stays out of the build.
package unnamed;

import androidx.media3.common.MimeTypes;

import java.util.ArrayList;

final class ChatActionHelpersCases {
    /**
     * Elements must be SampleTable, or the cast fails. Any video track returns video/mp4 at once.
     * Otherwise any audio track gives audio/mp4, and failing that a HEIC or AVIF image gives its
     * image type, with the last such track winning. Everything else, including an empty list,
     * gives application/mp4.
     */
    public static String resolveMimeType(ArrayList arrayList) {
        boolean hasAudio = false;
        String imageMimeType = null;

        for (Object obj : arrayList) {
            String mimeType = ((SampleTable) obj).track.format.mimeType;

            if (MimeTypes.isVideo(mimeType)) {
                return "video/mp4";
            }

            if (MimeTypes.isAudio(mimeType)) {
                hasAudio = true;
            } else if (MimeTypes.isImage(mimeType)) {
                // HEIC tracks are reported as image/heif.
                if (Objects.equals(mimeType, "image/heic")) {
                    imageMimeType = "image/heif";
                } else if (Objects.equals(mimeType, "image/avif")) {
                    imageMimeType = "image/avif";
                }
            }
        }

        if (hasAudio) {
            return "audio/mp4";
        } else if (imageMimeType != null) {
            return imageMimeType;
        }

        return "application/mp4";
    }
}

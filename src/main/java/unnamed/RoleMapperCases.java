// Library-internal method moved out of unnamed.RoleMapper: a copy of media3's image decoder supportsFormat (getImageFormatSupport) that no
// code calls; it stays out of the build (README).
package unnamed;

import android.content.Context;
import com.melronix.messenger.R;
import com.melronix.persistance.models.Role;
import com.melronix.persistance.models.Visibility;
import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.media3.common.Format;

final class RoleMapperCases {
    /**
     * A missing or non-image MIME type gets all-zero flags. The listed formats get 4, and any
     * other image type gets 1.
     */
    public static int getImageFormatSupport(Format bVar) {
        String str = bVar.n;
        if (str == null || !MimeTypeChecks.isImage(str)) {
            return RendererCapabilityFlags.create(0, 0, 0, 0);
        }
        String mimeType = bVar.n;
        int sdkInt = SdkInfo.sdkInt;
        switch (mimeType) {
            case "image/avif":
            case "image/heic":
            case "image/heif":
            case "image/jpeg":
            case "image/webp":
            case "image/bmp":
            case "image/png":
                return RendererCapabilityFlags.create(4, 0, 0, 0);
            default:
                return RendererCapabilityFlags.create(1, 0, 0, 0);
        }
    }
}

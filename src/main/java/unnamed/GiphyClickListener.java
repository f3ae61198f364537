/*
 * Click handler for a Giphy preview sheet, chosen by kind. Kind 0 opens the media URL in a viewing
 * activity, and any other kind copies the original GIF URL to the clipboard. Both kinds dismiss
 * the sheet afterwards.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.giphy.sdk.core.models.Image;
import com.giphy.sdk.core.models.Images;
import com.giphy.sdk.core.models.Media;

public final class GiphyClickListener implements View.OnClickListener {
    public final int kind;
    public PreviewSheet sheet;

    public GiphyClickListener(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        PreviewSheet previewSheet = this.sheet;
        switch (i) {
            case 0:
                String url = null;
                // Without a context nothing is launched, but the sheet is still dismissed.
                Context context = previewSheet.context;
                if (context != null) {
                    Media media = previewSheet.media;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    if (media != null) {
                        url = media.getUrl();
                    }
                    intent.setData(Uri.parse(url));
                    // The new-task flag lets startActivity work from a context that is not an
                    // activity.
                    intent.setFlags(268435456);
                    context.startActivity(intent);
                }
                previewSheet.dismiss();
                return;
            default:
                Media media2 = previewSheet.media;
                Images images;
                Image original;
                String gifUrl;
                // Each link in the media, images and original chain may be null. If any of them is
                // missing, a null URL is copied.
                if (media2 != null && (images = media2.getImages()) != null && (original = images.getOriginal()) != null) {
                    gifUrl = original.getGifUrl();
                } else {
                    gifUrl = null;
                }
                Object systemService = null;
                Context context2 = previewSheet.context;
                if (context2 != null) {
                    systemService = context2.getSystemService("clipboard");
                }
                systemService.getClass();
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("Giphy", gifUrl));
                previewSheet.dismiss();
                return;
        }
    }
}

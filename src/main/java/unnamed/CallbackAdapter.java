package unnamed;

import com.melronix.core.utils.Logger;
import com.melronix.messenger.utils.AppUtils;

import java.io.File;
import java.io.IOException;

/**
 * Adapts AppUtils' image callback to its listener; kind 2 is the media upload queue's image step
 * (listener: ImageCompressCallback); kind 10 the scaled avatar photo of the new-chat photo picker
 * (target: ActivityHolder kind 15, whose FileListener gets the file or, on failure, onComplete).
 * Other kinds are built elsewhere (DerStreamWrapper kind 5) and are not written yet.
 */
public final class CallbackAdapter implements AppUtils.ImageCallback {
    public final int kind;
    public ImageCompressCallback listener;
    public Object target;

    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(File file) {
        if (kind == 10) {
            ((ActivityHolder) target).listener.onFileReady(file);
            return;
        }
        listener.onImageReady(file);
    }

    @Override
    public void onError(IOException e) {
        Logger.error("MediaUtils", "Cannot scale image: " + e.getMessage());
        if (kind == 10) {
            ((ActivityHolder) target).listener.onComplete();
            return;
        }
        listener.onImageFailed();
    }
}

package unnamed;

import com.melronix.core.utils.Logger;
import com.melronix.messenger.utils.AppUtils;

import java.io.File;
import java.io.IOException;

/**
 * Adapts AppUtils' image callback to its listener; kind 2 is the media upload queue's image step
 * (listener: ImageCompressCallback). Other kinds are built elsewhere (DerStreamWrapper kind 5) and
 * are not written yet.
 */
public final class CallbackAdapter implements AppUtils.ImageCallback {
    public final int kind;
    public ImageCompressCallback listener;

    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(File file) {
        listener.onImageReady(file);
    }

    @Override
    public void onError(IOException e) {
        Logger.error("MediaUtils", "Cannot scale image: " + e.getMessage());
        listener.onImageFailed();
    }
}

/*
 * Bridges image-load events to a GifView. A failure is logged with the media id, its stack trace
 * is printed, and the view's callback is told with v(false). A final image is handed to the view's
 * j method.
 */
package unnamed;

import android.graphics.drawable.Animatable;

import com.giphy.sdk.ui.views.GifView;

public final class GifLoadListener extends BaseControllerListener {
    public GifView gifView;

    public GifLoadListener() {
        super();
    }

    @Override
    public final void onFailure(String id, Throwable throwable) {
        String message = "Failed to load media: ";
        // A null id becomes empty so concat cannot throw; the message then ends right after the
        // colon.
        if (id == null) {
            id = "";
        }
        message = message.concat(id);
        int argCount = 0;
        Object[] args = new Object[argCount];
        Logger.instance.e(message, args);
        if (throwable != null) {
            throwable.printStackTrace();
        }
        Object callback = this.gifView.getGifCallback();
        // With no callback on the view the failure is only logged. A callback must be a
        // MultiAdapter whose delegate receives v(false).
        if (callback != null) {
            ((com.giphy.sdk.ui.universallist.a) ((MultiAdapter) callback).delegate).v(false);
        }
    }

    @Override
    public final void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        this.gifView.j(id, (ImageInfo) imageInfo, animatable);
    }
}

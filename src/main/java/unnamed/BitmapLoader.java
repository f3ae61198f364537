package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

import coil.Coil;
import coil.ImageLoaders;
import coil.request.ImageRequest;
import coil.request.ImageResult;
import coil.request.SuccessResult;

import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;
import com.melronix.twandroid.Melronix;

/**
 * Bitmaps for the push notifications (NotificationCodecHub), loaded synchronously on the thread that
 * builds the notification: a user's or a chat's avatar through the app's image loader
 * (Coil.imageLoader, which has the IUser and IChat fetchers SpanConfig registers), or a bundled
 * drawable. An unknown user or chat, one without an avatar, or a failed load gives null, so the
 * caller falls back to its bundled image.
 */
public final class BitmapLoader {

    private BitmapLoader() {
    }

    public static Bitmap loadUserAvatar(Context context, String userId) {
        IUser user = Melronix.getInstance().getUsersHandler().getUser(userId);
        if (user == null || !Boolean.TRUE.equals(user.hasAvatar())) {
            return null;
        }
        return loadModel(context, user);
    }

    public static Bitmap loadChatAvatar(Context context, String chatId) {
        IChat chat = Melronix.getInstance().getChatsHandler().getChat(chatId);
        if (chat == null || !Boolean.TRUE.equals(chat.hasAvatar())) {
            return null;
        }
        return loadModel(context, chat);
    }

    /**
     * A bitmap from a local path (IncomingCallFragment's caller avatar, loaded on the calling
     * thread); null for a missing path or a failed load.
     */
    public static Bitmap load(Context context, String path) {
        return path == null ? null : loadModel(context, path);
    }

    /** Same as load for a remote address; the caller runs it on the network executor. */
    public static Bitmap download(Context context, String url) {
        return url == null ? null : loadModel(context, url);
    }

    public static Bitmap fromResource(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    private static Bitmap loadModel(Context context, Object model) {
        // Software bitmaps, since the notification icon is copied into a parcel.
        ImageRequest request = new ImageRequest.Builder(context).data(model).allowHardware(false).build();
        ImageResult result = ImageLoaders.executeBlocking(Coil.imageLoader(context), request);
        Drawable drawable = result.getDrawable();
        if (!(result instanceof SuccessResult) || drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }
}

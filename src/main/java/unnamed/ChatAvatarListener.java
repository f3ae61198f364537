package unnamed;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.AvatarView;

/**
 * Puts a loaded chat avatar on its view, unless the view has been bound to another chat in the
 * meantime (its signature tag no longer holds key). The callback, if any, is told either way.
 */
public final class ChatAvatarListener implements ImageRequest.Listener {
    public String key;
    public AvatarView view;
    public ChatAvatarCallback callback;

    @Override
    public void onSuccess(ImageRequest request, SuccessResult result) {
        if (this.key.equals(this.view.getTag(R.id.avatar_signature_tag))) {
            this.view.setAvatarImage(result.getDrawable());
        }
        if (this.callback != null) {
            this.callback.onLoaded();
        }
    }

    @Override
    public void onError(ImageRequest request, ErrorResult result) {
        if (this.callback != null) {
            this.callback.onLoaded();
        }
    }
}

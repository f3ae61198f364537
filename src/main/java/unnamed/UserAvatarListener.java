package unnamed;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import com.melronix.messenger.uicomponents.AvatarView;

/**
 * Puts a loaded user avatar on its view, unless the view's plain tag no longer holds key (it was
 * rebound in the meantime). The callback, if any, is told either way.
 */
public final class UserAvatarListener implements ImageRequest.Listener {
    public String key;
    public AvatarView view;
    public AvatarLoadCallback callback;
    public AvatarLoader loader;

    @Override
    public void onSuccess(ImageRequest request, SuccessResult result) {
        if (this.key.equals(this.view.getTag())) {
            this.view.setAvatarImage(result.getDrawable());
        }
        if (this.callback != null) {
            this.callback.onComplete();
        }
    }

    @Override
    public void onError(ImageRequest request, ErrorResult result) {
        if (this.callback != null) {
            this.callback.onComplete();
        }
    }
}

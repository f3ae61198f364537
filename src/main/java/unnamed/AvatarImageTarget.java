/*
 * Receives the outcome of an avatar image load and applies the image only if the AvatarView's
 * signature tag still matches the requested avatar. On success or failure, it then notifies the
 * optional completion callback.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.AvatarView;

public final class AvatarImageTarget implements RequestTarget {

  /**
   * Must be non-null when an image arrives, because onResourceReady calls equals on it.
   */
  public String avatarSignature;
  public AvatarView avatarView;
  public ImageLoadCallback callback;

  @Override
  public final void onLoadFailed(Drawable drawable) {
    // A failed load leaves the view untouched but still signals completion.
    ImageLoadCallback callback = this.callback;
    if (callback != null) {
      callback.onComplete();
    }

  }

  @Override
  public final void onResourceReady(Drawable drawable) {
    String signature = this.avatarSignature;
    AvatarView view = this.avatarView;
    // Only apply the image if the view still shows the avatar it was requested for.
    if (signature.equals(view.getTag(R.id.avatar_signature_tag))) {
      view.setAvatarImage(drawable);
    }

    ImageLoadCallback callback = this.callback;
    if (callback != null) {
      callback.onComplete();
    }

  }
}

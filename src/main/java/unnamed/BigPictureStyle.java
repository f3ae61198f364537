/*
 * Applies a big-picture style to the platform Notification.Builder carried in the wrapper's first
 * field, setting the picture and, on request, the big large icon from IconCompat values.
 * getStyleClassName gives the NotificationCompat class name that identifies the style.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureStyle extends BaseCollection {
  public boolean showBigLargeIcon;
  public IconCompat largeIcon;
  public IconCompat bigLargeIcon;

  @Override
  public final void apply(CallbackWrapper builder) {
    Notification.Builder nBuilder = (Notification.Builder) builder.first;
    Notification.BigPictureStyle style =
        new Notification.BigPictureStyle(nBuilder).setBigContentTitle(null);
    IconCompat largeIcon = this.largeIcon;
    if (largeIcon != null) {
      BigPictureStyleHelper.setBigPicture(style, largeIcon.c());
    }

    // The big large icon is touched only when showBigLargeIcon is set; a null icon then clears it,
    // and the Bitmap cast picks the Bitmap overload of bigLargeIcon.
    if (this.showBigLargeIcon) {
      IconCompat bigLargeIcon = this.bigLargeIcon;
      if (bigLargeIcon == null) {
        style.bigLargeIcon((Bitmap) null);
      } else {
        BigLargeIconHelper.setBigLargeIcon(style, bigLargeIcon.c());
      }
    }
    // The picture is always hidden in collapsed form, and the content description is cleared.
    BigPictureStyleHelper.showBigPictureWhenCollapsed(style, false);
    BigPictureStyleHelper.setContentDescription(style, null);
  }

    @Override
    public final String getStyleClassName() {
    return "androidx.core.app.NotificationCompat$BigPictureStyle";
  }

  public BigPictureStyle(int code, boolean flag) {
    super(code, flag);
  }
}

package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.melronix.messenger.calls.IncomingCallFragment;

/**
 * Main-thread step of CallAvatarTask: shows the avatar bitmap loaded in the background (kind 0
 * from the caller's avatar path, kind 1 downloaded) in the incoming-call screen's avatar view. A
 * bitmap that could not be loaded leaves the avatar as it is.
 */
public final class ApplyBitmapTask implements Runnable {
    public final int kind;
    public IncomingCallFragment fragment;
    public Bitmap bitmap;

    public ApplyBitmapTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            IncomingCallFragment fragment = this.fragment;
            fragment.avatar.setAvatarImage(new BitmapDrawable(fragment.getResources(), bitmap));
        }
    }
}

/*
 * Listens for device orientation changes and, on each change, reads the real display size in
 * pixels. It hands that size off as a task message carrying this listener, the width and the
 * height, which TaskDispatcher then dispatches.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import java.lang.invoke.VarHandle;

public final class ScreenOrientationListener extends OrientationEventListener {
    public final OrientationTracker callback;
    public final Context context;


    public ScreenOrientationListener(OrientationTracker callback, Activity activity, Activity context) {

        super(activity);
        this.callback = callback;
        // Only the third argument is kept; the activity argument goes only to the parent
        // constructor.
        this.context = context;
    }

    @Override
    public final void onOrientationChanged(int orientation) {

        // The cast holds because the constructor accepts only an Activity for context.
        Activity activity = (Activity) this.context;

        // getRealMetrics reports the full display size, including system decorations.
        DisplayMetrics displayMetrics =
            new DisplayMetrics();

        ((WindowManager) activity.getApplication().getSystemService("window"))
                .getDefaultDisplay().getRealMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        TaskRunnable msg =
            new TaskRunnable(1);

        msg.owner = this;
        msg.arg1 = width;
        msg.arg2 = height;

        // The fence keeps the message's field writes ordered before the message is handed to the
        // dispatcher.
        VarHandle.storeStoreFence();

        TaskDispatcher.dispatch(msg);
    }
}

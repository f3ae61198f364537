/*
 * Runnable with three modes chosen by kind, used to load a call avatar without blocking the UI.
 * Mode 0 hands a mode-2 copy of itself to the fragment's network executor. Modes 1 and 2 decode or
 * download the bitmap on the current thread, then post an ApplyBitmapTask to the main-thread
 * executor. context, path and fragment must all be set before run is called.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.melronix.messenger.calls.IncomingCallFragment;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

public final class CallAvatarTask implements Runnable {
    public final int kind;
    public IncomingCallFragment fragment;
    public Context context;
    public String path;

    public CallAvatarTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 0 or 1 falls into the default branch and behaves like kind 2.
        switch (this.kind) {
            case 0:
                IncomingCallFragment incomingCallFragment = this.fragment;
                Context context = this.context;
                String avatarPath = this.path;
                Executor executor =
                        incomingCallFragment.appExecutors.networkIO();
                CallAvatarTask callAvatarTask = new CallAvatarTask(2);
                callAvatarTask.context = context;
                callAvatarTask.path = avatarPath;
                callAvatarTask.fragment = incomingCallFragment;
                // Orders the field writes above before the task is handed to another thread, so
                // the executor sees a fully filled task.
                VarHandle.storeStoreFence();
                executor.execute(callAvatarTask);
                break;
            case 1:
                Context context2 = this.context;
                String loadPath = this.path;
                IncomingCallFragment incomingCallFragment2 = this.fragment;
                // Loads the bitmap synchronously on whatever thread runs this task; the apply step
                // is then marshalled to the main thread.
                Bitmap bitmap = BitmapLoader.load(context2, loadPath);
                Executor mainThreadExecutor =
                        incomingCallFragment2.appExecutors.mainThread();
                ApplyBitmapTask applyTask = new ApplyBitmapTask(0);
                applyTask.fragment = incomingCallFragment2;
                applyTask.bitmap = bitmap;
                VarHandle.storeStoreFence();
                mainThreadExecutor.execute(applyTask);
                break;
            default:
                Context context3 = this.context;
                String downloadPath = this.path;
                IncomingCallFragment incomingCallFragment3 = this.fragment;
                // Downloads on the calling thread, which in mode 0's flow is the network executor;
                // the result goes to ApplyBitmapTask mode 1 instead of mode 0.
                Bitmap downloadedBitmap = BitmapLoader.download(context3, downloadPath);
                Executor mainThreadExecutor2 =
                        incomingCallFragment3.appExecutors.mainThread();
                ApplyBitmapTask applyTask2 = new ApplyBitmapTask(1);
                applyTask2.fragment = incomingCallFragment3;
                applyTask2.bitmap = downloadedBitmap;
                VarHandle.storeStoreFence();
                mainThreadExecutor2.execute(applyTask2);
                break;
        }
    }
}

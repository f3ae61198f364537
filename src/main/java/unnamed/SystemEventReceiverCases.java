// Library-internal case moved out of unnamed.SystemEventReceiver: case 6, media3 NetworkTypeObserver's connectivity receiver
// (ImageLoaderBuilder2, its network-type observer copy, is in stay-out.txt; ActionRunnable 10 is in ActionRunnableCases.java). No compiled code
// constructs kind 6 (sites: new SystemEventReceiver() in RingtonePlayer, (this, 7) VoiceMessagePlayer, (this, 1) RestrictionsObserver;
// the (builder, 6) site is in ActionRunnableCases.java). It stays out of the build (README).
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.view.View;
import com.melronix.core.utils.Logger;
import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

final class SystemEventReceiverCases {
    Object target;
    Object invoke(int kind, Context context) {
        switch (kind) {
            case 6: {
                final ActionRunnable undeliveredElementException = new ActionRunnable(10);
                undeliveredElementException.payload = (Object)this;
                undeliveredElementException.argument = (Object)context;
                // Publishes the task's fields before handing it to the executor thread.
                VarHandle.storeStoreFence();
                ((Executor)((ImageLoaderBuilder2)this.target).context).execute(undeliveredElementException);
                return null;
            }
            // Case 4, a dead duplicate of CameraFragment.kt's own keyEventReceiver (captureButton is private there); no site builds kind 4 (sites: 5 RingtonePlayer, 7 VoiceMessagePlayer, 1 RestrictionsObserver).
            case 4: {
                // These calls throw on a null context or intent before any other work starts.
                context.getClass();
                intent.getClass();
                // Only extra value 25 triggers a capture, and a missing extra counts as 0, so it
                // is ignored.
                if (intent.getIntExtra("KEY_EVENT_EXTRA", 0) == 25) {
                    final CameraFragment cameraFragment = (CameraFragment)this.target;
                    final View button = cameraFragment.captureButton;
                    if (button == null) {
                        // Throws if the view is not bound yet, and the throw null line after it is
                        // never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("captureButton");
                        throw null;
                    }
                    button.performClick();
                    // Shows the button as pressed, then a posted action 50 ms later runs on the
                    // same view.
                    button.setPressed(true);
                    button.invalidate();
                    final ViewActionRunnable viewActionRunnable = new ViewActionRunnable(0);
                    viewActionRunnable.view = button;
                    VarHandle.storeStoreFence();
                    button.postDelayed((Runnable)viewActionRunnable, 50L);
                }
                return null;
            }
        }
        return null;
    }
}

// Library-internal case moved out of unnamed.SystemEventReceiver (session 6, G): case 6, media3 NetworkTypeObserver's connectivity receiver
// (ImageLoaderBuilder2, its network-type observer copy, is in stay-out.txt; ActionRunnable 10 is in library-cases). No compiled code
// constructs kind 6 (sites: new SystemEventReceiver() in RingtonePlayer, (this, 7) VoiceMessagePlayer, (this, 1) RestrictionsObserver;
// the (builder, 6) site is in library-cases/ActionRunnableCases). It stays out of the build (README).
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
                return;
            }
        }
        return null;
    }
}

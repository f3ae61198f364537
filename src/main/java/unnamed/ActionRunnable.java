/*
 * Runs one of several unrelated actions, chosen by the kind fixed at construction, on the objects
 * a caller puts in payload and argument before scheduling it. Kinds 19 and 21 form a chain. Kind
 * 19 resolves a Uri to a file through FileHelper, then posts a kind-21 runnable on the main-thread
 * executor, which opens MediaActivity for that file. If no file is found, kind 19 posts a
 * DeferredRunnable instead. Other kinds hand their two objects to a consumer, view model, loader
 * or library method, and a kind with no matching case does nothing.
 */
package unnamed;


import com.melronix.messenger.utils.AppUtils;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalGroup;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.queue.MessageQueueThreadImpl;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.giphy.sdk.analytics.models.Session;
import com.melronix.core.IAppExecutors;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.media.ItemToSend;
import com.melronix.messenger.media.MediaActivity;
import com.melronix.messenger.settings.MessageSettingsActivity;
import com.melronix.messenger.signup.pinconfirm.PinConfirmViewModel;
import com.melronix.twandroid.FileHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.SessionDescription;
import kotlin.Unit;

public final class ActionRunnable implements Runnable {
    public final int kind;
    /**
     * Both fields are cast in run to the types the chosen kind expects, so a mismatch throws
     * ClassCastException only when the task runs.
     */
    public Object payload;
    public Object argument;

    public ActionRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                ValueConsumer consumer = (ValueConsumer)payload;
                MediaEventListener listener = (MediaEventListener)argument;
                consumer.accept(listener);
                break;
            case 19:
                ActivityHolder holder = (ActivityHolder)payload;
                Uri uri = (Uri)argument;
                // The holder's secondary object supplies the executors, so the follow-up work is
                // posted to their main thread.
                IAppExecutors executors = (IAppExecutors)holder.secondary;
                File file = FileHelper.getImageUrlWithAuthority((BaseActivity) holder.primary, uri);
                // A null result and a path with no file on disk both take the failure branch,
                // which logs and posts a kind-7 DeferredRunnable carrying the same holder.
                if (file != null && file.exists()) {
                    Executor mainThread = executors.mainThread();
                    // Kind 21 needs both the holder and the found file to start the activity, so
                    // both are passed along.
                    ActionRunnable openTask = new ActionRunnable(21);
                    openTask.payload = holder;
                    openTask.argument = file;
                    mainThread.execute(openTask);
                } else {
                    com.melronix.core.utils.Logger.error("e28", "Returned file does not exist");
                    Executor mainThread = executors.mainThread();
                    DeferredRunnable failureTask = new DeferredRunnable(7);
                    failureTask.payload = holder;
                    mainThread.execute(failureTask);
                }
                break;
            case 20:
                holder = (ActivityHolder)payload;

                // Only the first item of the list is used, and an empty list throws
                // IndexOutOfBoundsException.
                file = ((ItemToSend)((ArrayList)argument).get(0)).getFile();
                CallbackAdapter callback = new CallbackAdapter(10);
                callback.target = holder;
                // AppUtils.loadScaled is given the number 300 and a kind-10 CallbackAdapter whose
                // target is the holder.
                AppUtils.loadScaled((BaseActivity)holder.primary, file, 300, callback);
                break;
            case 21:
                holder = (ActivityHolder)payload;
                file = (File)argument;
                // The bundle sets request type and photo type to 2 and adds the absolute path. The
                // activity's result comes back under request code 2.
                Bundle bundle = new Bundle();
                bundle.putInt("type-of-request", 2);
                bundle.putInt("type-of-photo", 2);
                bundle.putString("file-path", file.getAbsolutePath());

                Intent intent = new Intent((BaseActivity)holder.primary, MediaActivity.class);
                intent.putExtras(bundle);
                ((BaseActivity)holder.primary).startActivityForResult(intent, 2);
                break;
            case 23:
                PinConfirmViewModel vm = (PinConfirmViewModel)payload;
                SignupLinkState pinRestrictions = (SignupLinkState)argument;
                vm.applyRestrictions(pinRestrictions);
                break;
            case 26:
                Portal portal = (Portal)this.payload;
                CoreRequest request = (CoreRequest)this.argument;
                // The portal and request go to the static Portal.j, and kind 27 passes its group
                // and future to PortalGroup.b in the same way.
                Portal.j(portal, request);
                break;
            case 27:
                PortalGroup group = (PortalGroup)this.payload;
                com.esri.arcgisruntime.internal.concurrent.c future1 =
                        (com.esri.arcgisruntime.internal.concurrent.c)this.argument;
                PortalGroup.b(group, future1);
                break;
        }
    }
}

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

/**
 * Runs one of several unrelated actions chosen by kind; payload and argument are cast to the types
 * that case expects, so a mismatched pair fails with ClassCastException when run.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public Object payload;
    public Object argument;

    /**
     * The kind is fixed at construction; payload and argument are set by the caller afterwards and
     * must be set before run.
     */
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
            case 6:
                MessageSettingsActivity messageSettingsActivity = (MessageSettingsActivity)payload;
                AppRestrictions restrictions = (AppRestrictions)argument;
                // Runs on the main thread after case 7 posts it, so the activity is updated on the
                // UI thread.
                Logger.trace("MessageSettingsActivity", "Did get restrictions ...");
                messageSettingsActivity.applyRestrictions(restrictions);
                break;
            case 7:
                messageSettingsActivity = (MessageSettingsActivity)payload;
                IAppExecutors executors = (IAppExecutors)argument;
                // Reads restrictions off the calling thread and posts the result to the main
                // thread as a kind 6 task.
                RestrictionsProvider provider = messageSettingsActivity.lifecycleHelper;
                // the restrictions are read once and cached on the provider
                if (provider.restrictions == null) {
                    provider.restrictions = AppRestrictions.fromBundle(
                            provider.restrictionsManager.getApplicationRestrictions()
                    );
                }
                // A cached non-null value is reused, so later changes to the app restrictions are
                // not seen by this provider.
                restrictions = provider.restrictions;
                Executor mainThread = executors.mainThread();
                ActionRunnable applyTask = new ActionRunnable(6);
                applyTask.payload = messageSettingsActivity;
                applyTask.argument = restrictions;
                mainThread.execute(applyTask);
                break;
            case 9:
                ImageLoaderBuilder2 builder = (ImageLoaderBuilder2)payload;
                Context context = (Context)argument;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // The receiver is created with kind 6 and targets the builder; it is registered
                // for connectivity change broadcasts only.
                SystemEventReceiver broadcastReceiver = new SystemEventReceiver(builder, 6);
                context.registerReceiver(broadcastReceiver, intentFilter);
                break;
            case 10:
                broadcastReceiver = (SystemEventReceiver)payload;
                context = (Context)argument;
                // Computes a network type code and pushes it to the builder. 0 means unknown or no
                // permission, 1 no connection, 2 wifi, 3 to 5 by mobile generation, 6 other
                // mobile, 7 ethernet, 8 other.
                ImageLoaderBuilder2 builder1 = (ImageLoaderBuilder2)broadcastReceiver.target;
                int i = 0;

                // maps the active network to a network type code
                var manager = (ConnectivityManager)context.getSystemService(
                        Context.CONNECTIVITY_SERVICE
                );
                // A missing connectivity service leaves the code at 0.
                if (manager != null) {
                    try {
                        NetworkInfo info = manager.getActiveNetworkInfo();
                        if (info == null || !info.isConnected()) {
                            i = 1;
                        } else {
                            i = switch (info.getType()) {
                                case 1 -> 2;
                                // Mobile type codes, including the two variant mobile types, are
                                // refined by subtype.
                                case 0, 4, 5 -> {
                                    i = switch (info.getSubtype()) {
                                        case 1, 2 -> 3;
                                        case
                                                3,
                                                4,
                                                5,
                                                6,
                                                7,
                                                8,
                                                9,
                                                10,
                                                11,
                                                12,
                                                14,
                                                15,
                                                17 -> 4;
                                        case
                                                13 -> 5;
                                        // Subtype 18 is reported with the same code as wifi.
                                        case
                                                18 -> 2;
                                        case
                                                20 -> 9;
                                        default -> 6;
                                    };
                                    yield i;
                                }
                                case 9 -> 7;
                                // Type 6 maps to 5, so it takes the same telephony path as subtype
                                // 13 below.
                                case 6 -> 5;
                                default -> 8;
                            };

                        }
                    } catch (SecurityException e) {
                        // Without permission to read network state the code falls back to 0.
                        i = 0;
                    }
                }
                // For code 5 the builder is not updated directly; the telephony callback gets a
                // chance to refine it first.
                if (i == 5) {
                    try {
                        TelephonyManager manager1 = (TelephonyManager)context.getSystemService(
                                Context.TELEPHONY_SERVICE
                        );
                        if (manager1 != null) {
                            CellularConnectionCallback cb = new CellularConnectionCallback();
                            cb.owner = builder1;
                            // The callback is registered and then at once unregistered; its owner
                            // is the builder, so any update comes through the callback.
                            manager1.registerTelephonyCallback(
                                    (Executor)builder1.executor, cb
                            );
                            manager1.unregisterTelephonyCallback(cb);
                        } else {
                            // Without a telephony service, code 5 is reported unchanged.
                            builder1.updateNetworkType(5);
                        }
                    } catch (RuntimeException t) {
                        // Any runtime failure during registration, such as a missing permission,
                        // also falls back to code 5.
                        builder1.updateNetworkType(5);
                    }
                } else {
                    builder1.updateNetworkType(i);
                }
                break;
            case 19:
                ActivityHolder holder = (ActivityHolder)payload;
                Uri uri = (Uri)argument;
                executors = (IAppExecutors)holder.secondary;
                // Resolves the picked uri to a file in the background; opening the media screen or
                // reporting failure is posted to the main thread.
                File f = FileHelper.getImageUrlWithAuthority((BaseActivity) holder.primary, uri);
                if (f != null && f.exists()) {
                    mainThread = executors.mainThread();
                    ActionRunnable openTask = new ActionRunnable(21);
                    openTask.payload = holder;
                    openTask.argument = f;
                    mainThread.execute(openTask);
                } else {
                    com.melronix.core.utils.Logger.error("e28", "Returned file does not exist");
                    mainThread = executors.mainThread();
                    DeferredRunnable failureTask = new DeferredRunnable(7);
                    failureTask.payload = holder;
                    mainThread.execute(failureTask);
                }
                break;
            case 20:
                holder = (ActivityHolder)payload;

                // Only the first item of the list is used; an empty list throws.
                f = ((ItemToSend)((ArrayList)argument).get(0)).file;
                FileScaoledCallback callback = new FileScaoledCallback(10);
                callback.target = holder;
                // Loads a scaled copy of the file, with 300 as the size argument, and the callback
                // gets the result.
                AppUtils.loadScaled((BaseActivity)holder.primary, f, 300, callback);
                break;
            case 21:
                holder = (ActivityHolder)payload;
                f = (File)argument;
                Bundle bundle = new Bundle();
                // Request code 2 must match the code the activity checks in its result handling.
                bundle.putInt("type-of-request", 2);
                bundle.putInt("type-of-photo", 2);
                bundle.putString("file-path", f.getAbsolutePath());

                Intent intent = new Intent((BaseActivity)holder.primary, MediaActivity.class);
                intent.putExtras(bundle);
                ((BaseActivity)holder.primary).startActivityForResult(intent, 2);
                break;
            case 23:
                PinConfirmViewModel vm = (PinConfirmViewModel)payload;
                AppRestrictions pinRestrictions = (AppRestrictions)argument;
                vm.applyRestrictions(pinRestrictions);
                break;
            case 24:
                PingbackSender sender = (PingbackSender)payload;
                Session session = (Session)argument;
                // A session already queued is ignored; new ones go to the front, so the queue runs
                // newest first.
                if (!sender.sessionQueue.contains(session)) {
                    sender.sessionQueue.addFirst(session);

                    // keeps only the ten most recent sessions
                    while (sender.sessionQueue.size() > 10) {
                        // Removes from the back, dropping the oldest. With 11 entries one is
                        // removed, leaving 10.
                        sender.sessionQueue.remove(CollectionUtilsKt.getLastIndex(sender.sessionQueue));
                    }
                    // Flush runs only when a new session was added.
                    sender.flush();
                }
                break;
            case 26:
                Portal portal = (Portal)this.payload;
                CoreRequest request = (CoreRequest)this.argument;
                Portal.j(portal, request);
                break;
            case 27:
                PortalGroup group = (PortalGroup)this.payload;
                com.esri.arcgisruntime.internal.concurrent.c future1 =
                        (com.esri.arcgisruntime.internal.concurrent.c)this.argument;
                PortalGroup.b(group, future1);
                break;
            default:
                // Every kind above 28 takes this branch.
                androidx.camera.view.c viewController = (androidx.camera.view.c)this.payload;
                ProcessingRequest processing = (ProcessingRequest)this.argument;
                viewController.a.l.a(processing);
                break;
        }
    }
}

// Library-internal cases moved out of unnamed.ActionRunnable: copies of media3 MediaMetricsListener event reporting, React Native MessageQueueThread, kotlinx.coroutines select, react-native-webrtc peer-connection observer events and CameraX processing callback internals that no compiled code constructs; they stay out of the build (README).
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
 * Each instance pairs two untyped fields with an int label chosen by whoever runs it, and each
 * case casts those fields to the types its label expects, so filling them for one label and
 * invoking with another fails with a ClassCastException before any work is done.
 */
final class ActionRunnableCases {
    /**
     * Receiver of the case's work (for example a receiver, activity, reporter or listener); its
     * runtime type must match the label passed to invoke, except in label 8 where it is the object
     * handed to the dispatcher.
     */
    public Object payload;
    /**
     * Value the case passes to or applies on the payload, such as an event, context, session or
     * file; for label 8 it is the dispatcher itself.
     */
    public Object argument;

    /**
     * Runs the case for the given label once; every case ends in break, so the result is always
     * null and callers get their effect only through side effects such as registered receivers,
     * reports or sent events.
     */
    Object invoke(int label) {

        switch (label) {
            // Labels 9, 10: media3 NetworkTypeObserver copy (connectivity receiver registration, network-type mapping, telephony callback); site 9 only in ImageLoaderBuilder2 (library copy; only ContextServiceProvider, referenced by nothing, builds it), site 10 only in SystemEventReceiver case 6, which only label 9 builds
            case 9:
                ImageLoaderBuilder2 builder = (ImageLoaderBuilder2)payload;
                Context context = (Context)argument;
                // Subscribes to connectivity broadcasts; the receiver is created with code 6 and
                // the builder as its target, and label 10 later reads that same target back
                // through the receiver's target field.
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                SystemEventReceiver broadcastReceiver = new SystemEventReceiver(builder, 6);
                context.registerReceiver(broadcastReceiver, intentFilter);
                break;
            case 10:
                broadcastReceiver = (SystemEventReceiver)payload;
                context = (Context)argument;
                // The payload must be the receiver built in label 9, since the builder is taken
                // from its target field rather than passed directly.
                ImageLoaderBuilder2 builder1 = (ImageLoaderBuilder2)broadcastReceiver.target;
                // Code 0 is what is reported when no ConnectivityManager is available or reading
                // the network throws a SecurityException.
                int i = 0;

                // maps the active network to a network type code
                var manager = (ConnectivityManager)context.getSystemService(
                        Context.CONNECTIVITY_SERVICE
                );
                if (manager != null) {
                    try {
                        NetworkInfo info = manager.getActiveNetworkInfo();
                        // A missing or disconnected active network gives code 1 regardless of its
                        // type.
                        if (info == null || !info.isConnected()) {
                            i = 1;
                        } else {
                            // Type 1 gives 2, type 9 gives 7, type 6 gives 5, types 0, 4 and 5 are
                            // refined by subtype, and any other type gives 8; for example type 3
                            // yields 8.
                            i = switch (info.getType()) {
                                case 1 -> 2;
                                case 0, 4, 5 -> {
                                    // The inner switch assigns i and yields it, and the outer
                                    // switch then stores that same value; for example type 0 with
                                    // subtype 13 gives 5, subtype 18 gives 2, subtype 20 gives 9,
                                    // and an unlisted subtype such as 19 gives 6.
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
                                        case
                                                18 -> 2;
                                        case
                                                20 -> 9;
                                        default -> 6;
                                    };
                                    yield i;
                                }
                                case 9 -> 7;
                                case 6 -> 5;
                                default -> 8;
                            };

                        }
                    } catch (SecurityException e) {
                        // Reading the active network can throw SecurityException without the
                        // network-state permission; the code then falls back to 0 instead of
                        // failing the broadcast.
                        i = 0;
                    }
                }
                // Only code 5 takes the telephony route; every other code, including 0 and 1, goes
                // straight to updateNetworkType.
                if (i == 5) {
                    try {
                        // A null TelephonyManager or any RuntimeException thrown while registering
                        // the callback both end in reporting 5 unchanged, so the builder always
                        // receives some code on this path.
                        TelephonyManager manager1 = (TelephonyManager)context.getSystemService(
                                Context.TELEPHONY_SERVICE
                        );
                        if (manager1 != null) {
                            // The callback is given the builder as its owner, and registration
                            // uses the builder's executor cast to Executor, so that field must
                            // hold an Executor or the cast throws and the catch reports 5.
                            CellularConnectionCallback cb = new CellularConnectionCallback();
                            cb.owner = builder1;
                            manager1.registerTelephonyCallback(
                                    (Executor)builder1.executor, cb
                            );
                            manager1.unregisterTelephonyCallback(cb);
                        } else {
                            builder1.updateNetworkType(5);
                        }
                    } catch (RuntimeException t) {
                        builder1.updateNetworkType(5);
                    }
                } else {
                    builder1.updateNetworkType(i);
                }
                break;
            // Labels 6, 7 (another version: MessageSettingsActivity.applyRestrictions and AppRestrictions/RestrictionsProvider exist nowhere; 6 is only built by 7, 7 by nothing), 24 (Giphy PingbackSender session queue copy) and the else branch (CameraX view controller internal); sites only 9, 10, 19, 20, 21, 23
            case 6:
                MessageSettingsActivity messageSettingsActivity = (MessageSettingsActivity)payload;
                AppRestrictions restrictions = (AppRestrictions)argument;
                // Runs on the main-thread executor when posted by label 7, so applyRestrictions is
                // called there rather than on the thread that read the restrictions.
                Logger.trace("MessageSettingsActivity", "Did get restrictions ...");
                messageSettingsActivity.applyRestrictions(restrictions);
                break;
            case 7:
                messageSettingsActivity = (MessageSettingsActivity)payload;
                IAppExecutors executors = (IAppExecutors)argument;
                // The restrictions are kept on the activity's lifecycleHelper provider, so
                // repeated runs for the same activity reuse the first parsed value.
                RestrictionsProvider provider = messageSettingsActivity.lifecycleHelper;
                // the restrictions are read once and cached on the provider
                if (provider.restrictions == null) {
                    provider.restrictions = AppRestrictions.fromBundle(
                            provider.restrictionsManager.getApplicationRestrictions()
                    );
                }
                restrictions = provider.restrictions;
                Executor mainThread = executors.mainThread();
                // Hands the activity and restrictions to a label 6 runnable and posts it to the
                // main-thread executor; the apply step therefore happens later, not inside this
                // call.
                ActionRunnable applyTask = new ActionRunnable(6);
                applyTask.payload = messageSettingsActivity;
                applyTask.argument = restrictions;
                mainThread.execute(applyTask);
                break;
            case 24:
                PingbackSender sender = (PingbackSender)payload;
                Session session = (Session)argument;
                // A session already in the queue is ignored completely: it is not moved to the
                // front and no flush happens.
                if (!sender.sessionQueue.contains(session)) {
                    sender.sessionQueue.addFirst(session);

                    // keeps only the ten most recent sessions
                    while (sender.sessionQueue.size() > 10) {
                        // Removes from the tail, the oldest entries; for example a queue holding
                        // 10 sessions grows to 11 on insert and loses one here, leaving 10 with
                        // the new session first.
                        sender.sessionQueue.remove(CollectionUtilsKt.getLastIndex(sender.sessionQueue));
                    }
                    // Flush runs only when a new session was actually added.
                    sender.flush();
                }
                break;
            // Java matches case labels before default regardless of their position, so labels 0 to
            // 3 and the later cases still reach their own code; only labels with no case, such as
            // 4, 19 or 27, end up here and must carry a camera view controller and a
            // ProcessingRequest.
            default:
                androidx.camera.view.c viewController = (androidx.camera.view.c)this.payload;
                ProcessingRequest processing = (ProcessingRequest)this.argument;
                viewController.a.l.a(processing);
                break;
            case 0:
                // Labels 0 to 3 each forward one media metrics object to the matching report
                // method of the reporter's playbackSession; the label must match the event type or
                // the cast fails.
                PlaybackMetricsReporter reporter = (PlaybackMetricsReporter)payload;
                NetworkEvent clientData = (NetworkEvent)argument;
                reporter.playbackSession.reportNetworkEvent(clientData);
                break;
            case 1:
                reporter = (PlaybackMetricsReporter)payload;
                PlaybackErrorEvent clientData1 = (PlaybackErrorEvent)argument;
                reporter.playbackSession.reportPlaybackErrorEvent(clientData1);
                break;
            case 2:
                reporter = (PlaybackMetricsReporter)payload;
                PlaybackMetrics clientData2 = (PlaybackMetrics)argument;
                reporter.playbackSession.reportPlaybackMetrics(clientData2);
                break;
            case 3:
                reporter = (PlaybackMetricsReporter)payload;
                PlaybackStateEvent clientData3 = (PlaybackStateEvent)argument;
                reporter.playbackSession.reportPlaybackStateEvent(clientData3);
                break;
            case 5:
                SimpleSettableFuture future = (SimpleSettableFuture)payload;
                Callable callable = (Callable)argument;
                MessageQueueThreadImpl.c(future, callable);
                break;
            case 11:
                SelectTarget select = (SelectTarget)payload;
                ClauseData clause = (ClauseData)argument;
                ((kotlinx.coroutines.selects.b) select).i(clause, Unit.INSTANCE);
                break;
            case 12:
                com.oney.WebRTCModule.c thiz = (com.oney.WebRTCModule.c)payload;
                // The removal event carries only the connection id and the removed receiver's id,
                // not the track itself.
                WritableMap onRemoveParams = Arguments.createMap();
                onRemoveParams.putInt("pcId", thiz.b);
                onRemoveParams.putString("receiverId", ((RtpReceiver)argument).id());

                thiz.i.sendEvent("peerConnectionOnRemoveTrack", onRemoveParams);
                break;
            case 13:
                thiz = (com.oney.WebRTCModule.c)payload;
                // A fresh random UUID is the tag under which the new data channel's observer is
                // stored and the tag sent to JavaScript, so each opened channel gets a distinct
                // key even when labels repeat.
                String reactTag = UUID.randomUUID().toString();
                DataChannelObserver dcObserver
                        = new DataChannelObserver(thiz.i, thiz.b, reactTag, (DataChannel)argument);
                thiz.a.put(reactTag, dcObserver);
                ((DataChannel)argument).registerObserver(dcObserver);

                WritableMap params = Arguments.createMap();
                params.putInt("peerConnectionId", thiz.b);
                params.putString("reactTag", reactTag);
                params.putString("label", ((DataChannel)argument).label());
                params.putInt("id", ((DataChannel)argument).id());
                // Ordering, packet lifetime, retransmits, protocol and negotiated are written as
                // fixed values, not read from the DataChannel; only label, id and state come from
                // the channel.
                params.putBoolean("ordered", true);
                params.putInt("maxPacketLifeTime", -1);
                params.putInt("maxRetransmits", -1);
                params.putString("protocol", "");
                params.putBoolean("negotiated", false);
                params.putString("readyState", DataChannelObserver.stateToString(((DataChannel)argument).state()));

                WritableMap onDataChannelParams = Arguments.createMap();
                onDataChannelParams.putInt("pcId", thiz.b);
                onDataChannelParams.putMap("dataChannel", params);

                thiz.i.sendEvent("peerConnectionDidOpenDataChannel", onDataChannelParams);
                break;
            case 14:
                thiz = (com.oney.WebRTCModule.c)payload;

                WritableMap iceConnectionStateChangeParams = Arguments.createMap();
                iceConnectionStateChangeParams.putInt("pcId", thiz.b);

                // Enum constants map to lowercase names; any constant not listed maps to null,
                // which is still put into the event map.
                String iceConnectionStateString = switch ((PeerConnection.IceConnectionState)argument) {
                    case NEW -> "new";
                    case CHECKING -> "checking";
                    case CONNECTED -> "connected";
                    case COMPLETED -> "completed";
                    case FAILED -> "failed";
                    case DISCONNECTED -> "disconnected";
                    case CLOSED -> "closed";
                    default -> null;
                };

                iceConnectionStateChangeParams.putString("iceConnectionState", iceConnectionStateString);

                thiz.i.sendEvent(
                        "peerConnectionIceConnectionChanged",
                        iceConnectionStateChangeParams
                );
                break;
            case 15:
                thiz = (com.oney.WebRTCModule.c)payload;

                WritableMap iceGatheringChangeParams = Arguments.createMap();
                iceGatheringChangeParams.putInt("pcId", thiz.b);

                String iceGatheringStateString;
                switch ((PeerConnection.IceGatheringState)argument) {
                    case NEW:
                        iceGatheringStateString = "new";
                        break;
                    case GATHERING:
                        iceGatheringStateString = "gathering";
                        break;
                    case COMPLETE:
                        iceGatheringStateString = "complete";
                        break;
                    default:
                        iceGatheringStateString = null;
                        break;
                }

                iceGatheringChangeParams.putString("iceGatheringState", iceGatheringStateString);

                // An sdp entry is added only when gathering reaches COMPLETE; if no local
                // description exists yet, an empty map is attached instead of leaving the key out.
                if (argument == PeerConnection.IceGatheringState.COMPLETE) {
                    SessionDescription sessionDescription
                            = thiz.d.getLocalDescription();
                    WritableMap sdpParams = Arguments.createMap();

                    if (sessionDescription != null) {
                        sdpParams.putString("type", sessionDescription.type.canonicalForm());
                        sdpParams.putString("sdp", sessionDescription.description);
                    }

                    iceGatheringChangeParams.putMap("sdp", sdpParams);
                }

                thiz.i.sendEvent(
                        "peerConnectionIceGatheringChanged",
                        iceGatheringChangeParams
                );
                break;
            case 16:
                thiz = (com.oney.WebRTCModule.c)payload;

                WritableMap connectionStateChangeParams = Arguments.createMap();
                connectionStateChangeParams.putInt("pcId", thiz.b);

                // Same mapping scheme as the ICE connection state: lowercase names, and null for
                // any constant not listed.
                String connectionStateString = switch ((PeerConnection.PeerConnectionState)argument) {
                    case NEW -> "new";
                    case CONNECTING -> "connecting";
                    case CONNECTED -> "connected";
                    case DISCONNECTED -> "disconnected";
                    case FAILED -> "failed";
                    case CLOSED -> "closed";
                    default -> null;
                };

                connectionStateChangeParams.putString("connectionState", connectionStateString);

                thiz.i.sendEvent("peerConnectionStateChanged", connectionStateChangeParams);
                break;
            case 17:
                thiz = (com.oney.WebRTCModule.c)payload;
                IceCandidate candidate = (IceCandidate)argument;
                WritableMap candidateParams = Arguments.createMap();
                candidateParams.putInt("pcId", thiz.b);

                WritableMap candidateMap = Arguments.createMap();
                // The candidate's sdpMLineIndex, sdpMid and sdp string are copied as they are,
                // with the sdp text placed under the key candidate.
                candidateMap.putInt("sdpMLineIndex", candidate.sdpMLineIndex);
                candidateMap.putString("sdpMid", candidate.sdpMid);
                candidateMap.putString("candidate", candidate.sdp);

                candidateParams.putMap("candidate", candidateMap);

                SessionDescription sessionDescription =
                        thiz.d.getLocalDescription();
                // Every candidate event carries the current local description, as an empty map
                // when none is set yet.
                WritableMap sdpMap = Arguments.createMap();
                if (sessionDescription != null) {
                    sdpMap.putString("type", sessionDescription.type.canonicalForm());
                    sdpMap.putString("sdp", sessionDescription.description);
                }

                candidateParams.putMap("sdp", sdpMap);

                thiz.i.sendEvent("peerConnectionGotICECandidate", candidateParams);
                break;
            case 18:
                thiz = (com.oney.WebRTCModule.c)payload;
                WritableMap signalingChangParams = Arguments.createMap();
                signalingChangParams.putInt("pcId", thiz.b);

                // Signaling states are sent as hyphenated lowercase names, for example
                // HAVE_LOCAL_OFFER becomes have-local-offer; unlisted constants give null.
                String signalingStateString = switch ((PeerConnection.SignalingState)argument) {
                    case STABLE -> "stable";
                    case HAVE_LOCAL_OFFER -> "have-local-offer";
                    case HAVE_LOCAL_PRANSWER -> "have-local-pranswer";
                    case HAVE_REMOTE_OFFER -> "have-remote-offer";
                    case HAVE_REMOTE_PRANSWER -> "have-remote-pranswer";
                    case CLOSED -> "closed";
                    default -> null;
                };

                signalingChangParams.putString("signalingState", signalingStateString);

                thiz.i.sendEvent("peerConnectionSignalingStateChanged", signalingChangParams);
                break;
            case 28:
                ProcessingListener processingListener = (ProcessingListener)this.payload;
                ProcessingRequest processingRequest = (ProcessingRequest)this.argument;
                processingListener.onProcessing(processingRequest);
                break;
            case 8:
                // Unlike the other cases, the payload here is the object being dispatched and the
                // argument is the dispatcher that receives it, so the fields must be filled in
                // this reversed order.
                DispatchTarget dispatchTarget = (DispatchTarget)payload;
                Dispatcher dispatcher = (Dispatcher)argument;
                dispatcher.dispatch(dispatchTarget);
                break;
            case 22:
                FileScaoledCallback callback = (FileScaoledCallback)payload;
                File f = (File)argument;
                ((FileListener)((ActivityHolder)callback.target).listener).onFileReady(f);
                break;
            case 25:
                BitmapReceiver receiver = (BitmapReceiver) payload;
                Bitmap bitmap = (Bitmap)argument;
                // Hands the receiver and the bitmap to the static onBitmap helper, so the receiver
                // is passed as a parameter rather than being the object the call is made on.
                BitmapReceiver.onBitmap(receiver, bitmap);
                break;
        }
        // Reached after every case, including default, since each one breaks instead of returning
        // a value of its own.
        return null;
    }
}

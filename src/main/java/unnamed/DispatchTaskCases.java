// Library-internal cases moved out of unnamed.DispatchTask: copies of React Native DevLoadingView/DevSupportManager/ImageStoreManager, Firebase datatransport, CameraX, WorkManager Schedulers and Crashlytics UserMetadata internals, and dead duplicates of ChatsHandler/FeedSync/MelronixDatabase/UsersLocalStore bodies (3,4,5,11,22,27), that no compiled code constructs; they stay out of the build (README).
package unnamed;

import com.melronix.messenger.utils.AppUtils;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Surface;
import android.widget.EditText;
import android.widget.RemoteViews;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.WorkDatabase;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.devsupport.DefaultDevLoadingViewImplementation;
import com.facebook.react.devsupport.DevSupportManagerBase;
import com.facebook.react.modules.camera.ImageStoreManager;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.oney.WebRTCModule.WebRTCModule;
import com.melronix.core.ChatsHandler;
import com.melronix.core.FeedSyncHandler;
import com.melronix.core.IAppExecutors;
import com.melronix.core.SignupHandler;
import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentFile;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.entities.IUser;
import com.melronix.core.utils.Logger;
import com.melronix.core.utils.TWFileProvider;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.maps.ArcgisMapView;
import com.melronix.messenger.uicomponents.NoSearchResultsComponent;
import com.melronix.messenger.uicomponents.menu.SortType;
import com.melronix.persistance.MelronixDatabase;
import com.melronix.persistance.models.ChatsLocalStore;
import com.melronix.persistance.models.UsersLocalStore;
import com.melronix.twandroid.FileHelper;
import com.melronix.twandroid.Melronix;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function1;

/**
 * invoke picks a body by label, casts the untyped slots first, second, third and fourth to the
 * types that label expects, and runs it. Every case falls through to return null, so results reach
 * callers only through the callback objects carried in the slots. A slot holding another type
 * fails with ClassCastException at the cast.
 */
final class DispatchTaskCases {
    Object invoke(int label) {
        switch (label) {
                case 3: {
                    ChatsHandler callback = (ChatsHandler) first;
                    // runGetLastReads takes the chat from second and the string from third, so the
                    // slot order differs from the parameter order.
                    ChatsHandler.runGetLastReads(callback, (IChat) second, (String) third, (ChatsHandler.ILastReadsCallback) fourth);
                    break;
                }
                case 4: {
                    ChatsHandler callback = (ChatsHandler) first;
                    // Here the Boolean comes from second and the chat id string from third. In
                    // case 5 the Boolean sits in third, so the two cases are not interchangeable.
                    ChatsHandler.runUpdateChatUnreadState(callback, (String) third, (Boolean) second, (ChatsHandler.IChangesDoneListener) fourth);
                    break;
                }
                case 5: {
                    ChatsHandler callback = (ChatsHandler) first;
                    ChatsHandler.runUpdateChatsUnreadState(callback, (List) second, (Boolean) third, (ChatsHandler.IChangesDoneListener) fourth);
                    break;
                }
                case 8: {
                    // The two Integers go first, then the view instance from fourth ahead of the
                    // string from third.
                    DefaultDevLoadingViewImplementation.a((Integer) first, (Integer) second, (DefaultDevLoadingViewImplementation) fourth, (String) third);
                    break;
                }
                case 9: {
                    EventDispatcher callback = (EventDispatcher) first;
                    TransportBackend backendImpl = (TransportBackend) second;
                    // The name is read before the try. A null second slot therefore throws
                    // NullPointerException to the caller and never reaches resultCallback.
                    String backendName = backendImpl.name;
                    ResultCallback resultCallback = (ResultCallback) third;
                    TransportEvent transportEvent = (TransportEvent) fourth;
                    try {
                        // A backend name with no registry entry is not thrown. It is logged and
                        // reported to resultCallback as an IllegalArgumentException, and nothing
                        // is enqueued.
                        Transport backend = callback.registry.get(backendName);
                        if (backend == null) {
                            String errorMessage = "Transport backend '" + backendName + "' is not registered";
                            EventDispatcher.logger.warning(errorMessage);
                            resultCallback.onResult(new IllegalArgumentException(errorMessage));
                        } else {
                            // The cast assumes the registered Transport is a TransportImpl. Any
                            // other type throws ClassCastException, which the catch below turns
                            // into a resultCallback error.
                            TransportImpl transportImpl = (TransportImpl) backend;
                            // send returns a possibly different event. That returned event, not
                            // the incoming transportEvent, is the one placed in the delivery task.
                            TransportEvent event = transportImpl.send(transportEvent);
                            // A DeliveryTask with label 2 bundles the dispatcher, the backend and
                            // the sent event so that callback.queue can run it later.
                            DeliveryTask deliveryTask = new DeliveryTask(2);
                            deliveryTask.first = callback;
                            deliveryTask.second = backendImpl;
                            deliveryTask.third = event;
                            callback.queue.enqueue(deliveryTask);
                            // A null result means the event was scheduled, not delivered. It is
                            // reported right after enqueue, before the queued task has run.
                            resultCallback.onResult(null);
                        }
                    } catch (Exception ex) {
                        // Failures from lookup, send or enqueue are logged with their message and
                        // passed to resultCallback instead of propagating to the caller.
                        EventDispatcher.logger.warning("Error scheduling event " + ex.getMessage());
                        resultCallback.onResult(ex);
                    }
                    break;
                }
                case 10: {
                    // The string from third precedes the File from second in this call.
                    DevSupportManagerBase.n((DevSupportManagerBase) first, (String) third, (File) second, (DevSupportManagerBase.CallbackWithBundleLoader) fourth);
                    break;
                }
                case 11: {
                    FeedSyncHandler callback = (FeedSyncHandler) first;
                    // As in case 3, the chat comes from second and the string from third.
                    FeedSyncHandler.downloadChatMessages(callback, (IChat) second, (String) third, (FeedSyncHandler.IDownloadChatMessagesCallback) fourth);
                    break;
                }
                case 15: {
                    CameraUseCaseRotator callback = (CameraUseCaseRotator) first;
                    // The capture runs on the Executor from third, with its callback in fourth.
                    callback.rotateAndCapture((FlexibleHolder) second, (Executor) third, (ImageCaptureCallback) fourth);
                    break;
                }
                case 16: {
                    ImageStoreManager callback = (ImageStoreManager) first;
                    // The string from third is passed first, followed by the Callback from second
                    // and then the Callback from fourth.
                    ImageStoreManager.a(callback, (String) third, (Callback) second, (Callback) fourth);
                    break;
                }
                case 18: {
                    List list = (List) first;
                    bpe wrapper = (bpe) second;
                    MembersCallback callback = (MembersCallback) third;
                    WorkDatabase workspaceIds = (WorkDatabase) fourth;
                    // The unchecked cast means every element of the first list must be a gqb, or
                    // the loop throws ClassCastException at that element. Each element receives
                    // wrapper.a before any syncing starts.
                    for (gqb listener : (List<gqb>) list) {
                        listener.b(wrapper.a);
                    }
                    // The sync gets the same list whose elements were just notified, along with
                    // the WorkDatabase from fourth.
                    ChatMembersSync.syncMembers(callback, workspaceIds, list);
                    break;
                }
                case 22: {
                    MelronixDatabase callback = (MelronixDatabase) first;
                    // The two ArrayLists keep their slot order, second then third, and the
                    // database comes from fourth.
                    MelronixDatabase.runClearSyncData(callback, (ArrayList) second, (ArrayList) third, (SupportSQLiteDatabase) fourth);
                    break;
                }
                case 23: {
                    aed callback = (aed) first;
                    Surface surface = (Surface) second;
                    EncoderFuture encoderFuture = (EncoderFuture) third;
                    SurfaceCallback surfaceCallback = (SurfaceCallback) fourth;
                    ChatUtils.debug("TextureViewImpl", "Safe to release surface.");
                    // A pending delivery in callback.l is cancelled and its reference dropped
                    // before the surface is released, so l is null afterwards in every case.
                    DeliveryTask pendingDelivery = callback.l;
                    if (pendingDelivery != null) {
                        pendingDelivery.cancel();
                        callback.l = null;
                    }
                    // The surface is released unconditionally, whatever g and h hold.
                    surface.release();
                    // g and h are compared by identity. Each is cleared only if it still refers to
                    // the future or callback captured by this task. A newer value stored there
                    // since is left in place.
                    if (callback.g == encoderFuture) {
                        callback.g = null;
                    }
                    if (callback.h == surfaceCallback) {
                        callback.h = null;
                    }
                    break;
                }
                case 24: {
                    UserMetadata callback = (UserMetadata) first;
                    // The string from third goes before the Map from second and the List from
                    // fourth.
                    UserMetadata.c(callback, (String) third, (Map) second, (List) fourth);
                    break;
                }
                case 27: {
                    UsersLocalStore callback = (UsersLocalStore) first;
                    // The two int arrays are passed in slot order, third then fourth.
                    UsersLocalStore.replaceUserAndManagedGroupsTask(callback, (List) second, (int[]) third, (int[]) fourth);
                    break;
                }
                // 0 and 17 another version (RecipientList, LocationOwner exist nowhere), 6 and 19 dead duplicates of
                // ChatsHandler's readers lambda / SignupHandler.performLogin's lambda (runFetchChatReaders, dispatchPerformLogin nowhere),
                // no reached site (6 only in unreached MediaSourceEventDispatcher). else branch below as "case -1": react-native-webrtc
                // WebRTCModule copy; every reached construction (2, 12, 13, 14, 20, 21) passes a literal label with its own case.
                case 0: {
                    RecipientList recipients = (RecipientList) first;
                    EditText inputField = (EditText) second;
                    String fallback = (String) third;
                    Function1 callback = (Function1) fourth;
                    Editable editable = inputField.getText();
                    // The fallback applies only when getText() returns null. An empty field yields
                    // "" and that empty string is used. For example, empty text gives
                    // buildRecipients(cursor, "") rather than the fallback.
                    String currentText = editable != null ? editable.toString() : null;
                    if (currentText == null) {
                        currentText = fallback;
                    }
                    // The cursor position from getSelectionStart() and the chosen text go to
                    // buildRecipients, and its result is handed to the Function1.
                    callback.invoke(recipients.buildRecipients(inputField.getSelectionStart(), currentText));
                    break;
                }
                case 6: {
                    ChatsHandler callback = (ChatsHandler) first;
                    // The message comes from second and the string from third.
                    ChatsHandler.runFetchChatReaders(callback, (String) third, (ITextMessage) second, (ChatsHandler.ILastReadsCallback) fourth);
                    break;
                }
                case 17: {
                    LiveLocationItem liveLocationItem = (LiveLocationItem) first;
                    IUser iUser = (IUser) second;
                    LocationOwner liveLocationOwner = (LocationOwner) fourth;
                    String location = (String) third;
                    GsonDeserializationContext gsonStore = liveLocationItem.store;
                    // The status lookup runs on whichever thread invokes this case. Only the
                    // WorkerTask below is posted to the main-thread executor.
                    List statuses = gsonStore.findStatuses(liveLocationItem.chatId, iUser.getUserId());

                    Executor executor = Melronix.getInstance().getAppExecutors().mainThread();
                    // WorkerTask label 2 receives the looked-up statuses together with the owner,
                    // user and item. The location string goes into first, not into the last slot.
                    WorkerTask workerTask = new WorkerTask(2);
                    workerTask.second = liveLocationOwner;
                    workerTask.third = iUser;
                    workerTask.fourth = liveLocationItem;
                    workerTask.fifth = statuses;
                    workerTask.first = location;
                    executor.execute(workerTask);
                    break;
                }
                case 19: {
                    SignupHandler callback = (SignupHandler) first;
                    // The string from third goes first, then second, then fourth.
                    SignupHandler.dispatchPerformLogin(callback, (String) third, (String) second, (String) fourth);
                    break;
                }
                case -1: { // was default:
                    // The string from third, the ReadableMap from second and the Promise from
                    // fourth are forwarded in that order.
                    WebRTCModule.G((WebRTCModule) first, (String) third, (ReadableMap) second, (Promise) fourth);
                    break;
                }
                // Label 7, dead duplicate of ChatsLocalStore.updateLiveLocationStatusesForChat's transaction lambda (in source in
                // ChatsLocalStore.kt); no site builds DispatchTask(7).
                case 7: {
                    // Unlike the other cases, the store arrives in third while first holds a List.
                    // The two ArrayLists come from second and fourth.
                    ChatsLocalStore.runUpdateLiveLocationStatusesForChat((List) first, (ArrayList) second, (ChatsLocalStore) third, (ArrayList) fourth);
                    break;
                }
        }
        // No case returns its own value, so callers always receive null here.
        return null;
    }
}

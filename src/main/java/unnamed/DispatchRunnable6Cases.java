// Library-internal cases moved out of unnamed.DispatchRunnable6: copies of CameraX Camera2 internals (auto-focus listeners, camera use-case attach, presence source, LiveData observers, CameraX shutdown), react-native-webrtc video capturer parameters, another version of CameraFragment's camera start/capture (9, 10), and dead duplicates of ChatsHandler's own notify/delete lambdas (21-28), that no compiled code constructs; they stay out of the build (README).
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.Toast;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.facebook.react.bridge.ReadableMap;
import com.melronix.core.ChatPreferencesHandler;
import com.melronix.core.ChatsHandler;
import com.melronix.core.IAppExecutors;
import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.ISysMessageDeleteMessageResponse;
import com.melronix.core.backend.ISysMessageResponse;
import com.melronix.core.entities.IActiveCall;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.ILiveLocationStatus;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.R;
import com.melronix.messenger.calls.IncomingCallActivity;
import com.melronix.messenger.chat.ChatFragment;
import com.melronix.messenger.chat.chat_settings.ChatSettingsFragment;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.twandroid.Melronix;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Runs one small action chosen by label, casting arg and arg1 to whatever that case needs; every
 * case ends in break, so the method always returns null, as it also does for a label with no case.
 */
final class DispatchRunnable6Cases {
    Object invoke(int label) {
        switch (label) {
            case 0: {
                // A pending listener stays in the set until it reports a match for a capture
                // result.
                AutoFocusOwner owner = (AutoFocusOwner) this.arg;
                TotalCaptureResult result = (TotalCaptureResult) this.arg1;
                HashSet matches = new HashSet<>();
                HashSet listeners = (HashSet) owner.pending;
                // Matches are collected first and removed after the loop, because removing from
                // the HashSet during the for-each would throw ConcurrentModificationException.
                for (AutoFocusListener listener : (HashSet<AutoFocusListener>) listeners) {
                    if (listener.matches(result)) {
                        matches.add(listener);
                    }
                }
                if (!matches.isEmpty()) {
                    listeners.removeAll(matches);
                }
                break;
            }
            case 3: {
                androidx.camera.camera2.internal.j camera = (androidx.camera.camera2.internal.j) this.arg;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.arg1;
                // The completer gets false when B holds no session, otherwise the boolean that
                // a_3.o returns for the id that y derives from that session.
                boolean attached = false;
                ConfigPair session = camera.B;
                if (session != null) {
                    String sessionId = androidx.camera.camera2.internal.j.y(session);
                    attached = camera.a_3.o(sessionId);
                }
                completer.set(attached);
                break;
            }
            case 4: {
                androidx.camera.camera2.internal.j camera = (androidx.camera.camera2.internal.j) this.arg;
                ArrayList updatedUseCases = (ArrayList) this.arg1;
                FocusUtils cameraLock = camera.h;
                try {
                    camera.I(updatedUseCases);
                } finally {
                    cameraLock.release();
                }
                break;
            }
            case 5: {
                androidx.camera.camera2.internal.j camera = (androidx.camera.camera2.internal.j) this.arg;
                String useCaseID = (String) this.arg1;
                // The state change is logged through v before the map is changed.
                camera.v("Use case " + useCaseID + " INACTIVE", null);
                LinkedHashMap linkedHashMap = (LinkedHashMap) camera.a_3.c;
                // An entry marked inactive stays in the map while it is still attached; only an
                // entry that is neither active nor attached is dropped, and an unknown id changes
                // nothing.
                if (linkedHashMap.containsKey(useCaseID)) {
                    UseCaseAttachInfo useCaseAttachInfo = (UseCaseAttachInfo) linkedHashMap.get(useCaseID);
                    useCaseAttachInfo.active = false;
                    if (!useCaseAttachInfo.attached) {
                        linkedHashMap.remove(useCaseID);
                    }
                }
                // L runs in every path, including when the id was not in the map.
                camera.L();
                break;
            }
            case 6: {
                FocusUtils owner = (FocusUtils) this.arg;
                StateListener listener = (StateListener) this.arg1;
                ((HashSet) owner.listeners.entries).remove(listener);
                break;
            }
            case 7: {
                CameraPresenceSource source = (CameraPresenceSource) this.arg;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.arg1;
                // Success and failure both report through postCameraList before the completer, so
                // observers of the posted list and waiters on the future see the same outcome.
                try {
                    // Lets the catch below compile even when the lookup does not declare the exception.
                    if (false) {
                        throw (CameraAccessExceptionCompat) null;
                    }
                    String[] cameraIdList = source.cameraManager.getCameraIdList();
                    // Sized to the id count and filled in the same order; two ids give two
                    // identifiers, in the order getCameraIdList returned them.
                    ArrayList arrayList = new ArrayList<>(cameraIdList.length);
                    for (String cameraId : cameraIdList) {
                        arrayList.add(CameraIdentifierCompanion.create(cameraId, null, null));
                    }
                    Log.d("Camera2PresenceSrc",
                            "[FetchData] Refreshed camera list: " + CollectionJoiner.join(arrayList, null, null, null, null, 63));
                    source.postCameraList(arrayList, null);
                    completer.set(arrayList);
                } catch (CameraAccessExceptionCompat e) {
                    Log.e("Camera2PresenceSrc", "[FetchData] Failed to get camera list for refresh.", e);
                    CameraUnavailableException cameraUnavailableException = new CameraUnavailableException(e);
                    // On failure a null list is posted together with the wrapped exception, and
                    // the future fails with that same exception object.
                    source.postCameraList(null, cameraUnavailableException);
                    completer.setException(cameraUnavailableException);
                }
                break;
            }
            case 8: {
                VideoCapturerHolder video = (VideoCapturerHolder) this.arg;
                ReadableMap params = (ReadableMap) this.arg1;
                // The whole map is kept, and the three int fields are copied from the width,
                // height and frameRate keys once, at this point.
                video.parameters = params;
                video.width = params.getInt("width");
                video.height = params.getInt("height");
                video.frameRate = params.getInt("frameRate");
                break;
            }
            case 9: {
                CameraFragment fragment = (CameraFragment) this.arg;
                ProviderFuture providerFuture = (ProviderFuture) this.arg1;
                // The provider may be null; each hasCamera call is guarded, so a null provider
                // follows the same path as a device with no camera.
                CameraLookup provider = (CameraLookup) providerFuture.get();
                fragment.cameraProvider = provider;
                // The back lens wins when present (lensFacing 1); the front lens is used
                // (lensFacing 0) only when there is no back lens.
                boolean hasBack = provider != null && provider.hasCamera(LensSelector.BACK);
                if (hasBack) {
                    fragment.lensFacing = 1;
                } else {
                    // This reads the provider assigned just above, so a null provider still skips
                    // hasCamera.
                    CameraLookup current = fragment.cameraProvider;
                    boolean hasFront = current != null && current.hasCamera(LensSelector.FRONT);
                    if (hasFront) {
                        fragment.lensFacing = 0;
                    } else {
                        // With neither lens available the activity is finished and the camera is
                        // not started.
                        Toast.makeText(fragment.getContext(), fragment.getString(R.string.camera_not_available), Toast.LENGTH_SHORT).show();
                        fragment.requireActivity().finish();
                        break;
                    }
                }
                // Example: a device with only a front camera gets lensFacing 0 and canSwitch
                // false, so the switch button is disabled and the camera still starts.
                View switchCamera = fragment.switchCamera;
                CameraLookup current = fragment.cameraProvider;
                // Switching is only offered when both lenses are available.
                boolean canSwitch = current != null && current.hasCamera(LensSelector.BACK)
                        && current.hasCamera(LensSelector.FRONT);
                switchCamera.setEnabled(canSwitch);
                fragment.startCamera();
                break;
            }
            case 10: {
                CameraFragment fragment = (CameraFragment) this.arg;
                CapturedImage capture = (CapturedImage) this.arg1;
                Image image = capture.getImage();
                // Only the first plane is read, and its bytes are handed to BitmapFactory as one
                // encoded image.
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                int remaining = buffer.remaining();
                byte[] bytes = new byte[remaining];
                buffer.get(bytes);
                Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, remaining);
                fragment.capturedBitmap = decoded;
                // The rotation is read and the bytes copied before close, and the capture is not
                // used after it.
                float rotation = capture.getImageInfo().getRotationDegrees();
                capture.close();
                Matrix rotationMatrix = new Matrix();
                rotationMatrix.postRotate(rotation);
                // Passing true filters the pixels while the rotation is applied.
                Bitmap rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), rotationMatrix,
                        true);
                fragment.capturedBitmap = rotated;
                // The preview must have a nonzero size, because Bitmap.createBitmap rejects a zero
                // width or height.
                int width = fragment.previewView.getWidth();
                int height = fragment.previewView.getHeight();
                Bitmap scaled = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                float bitmapWidth = rotated.getWidth();
                float bitmapHeight = rotated.getHeight();
                Canvas canvas = new Canvas(scaled);
                // Scale the rotated capture to the preview size and center it along the other axis.
                float offsetX = 0.0F;
                float offsetY;
                float scale;
                // Example: a 4000x3000 capture into a 1080x1920 preview gives scale 0.64 and a
                // drawn width of 2560, so offsetX is -740 and the image is cropped equally on both
                // sides; a square capture takes the else branch.
                if (bitmapWidth > bitmapHeight) {
                    scale = height / bitmapHeight;
                    offsetX = (width - bitmapWidth * scale) / 2.0F;
                    offsetY = 0.0F;
                } else {
                    // Example: a 3000x4000 capture into a 1080x1920 preview gives scale 0.36 and a
                    // drawn height of 1440, so offsetY is 240, leaving 240 pixels above and 240
                    // below.
                    scale = width / bitmapWidth;
                    offsetY = (height - bitmapHeight * scale) / 2.0F;
                }
                Matrix drawMatrix = new Matrix();
                // preScale sits to the right of the translation, so each point is scaled first and
                // then shifted; scaling after the translation would also scale the offsets.
                drawMatrix.postTranslate(offsetX, offsetY);
                drawMatrix.preScale(scale, scale);
                Paint paint = new Paint();
                paint.setFilterBitmap(true);
                canvas.drawBitmap(rotated, drawMatrix, paint);
                // capturedBitmap is replaced three times (decoded, rotated, then scaled), and the
                // preview-sized bitmap is the one that remains.
                fragment.capturedBitmap = scaled;
                // The follow-up task with label 2 runs on the disk IO executor and gets the
                // fragment as its arg.
                Executor executor = fragment.appExecutors.diskIO();
                CameraTaskRunnable task = new CameraTaskRunnable(2);
                task.arg = fragment;
                executor.execute(task);
                break;
            }
            case 11: {
                LiveDataHolder holder = (LiveDataHolder) this.arg;
                ChangeObserver observer = (ChangeObserver) this.arg1;
                holder.getOwner().getLiveData().removeObserver(observer);
                break;
            }
            case 12: {
                DeviceInfo deviceInfo = (DeviceInfo) this.arg;
                ProfileListenerHolder listener = (ProfileListenerHolder) this.arg1;
                deviceInfo.getListenerRegistry().addListener(listener);
                break;
            }
            case 13: {
                ObserverRegistry registry = (ObserverRegistry) this.arg;
                LiveDataHolder holder = (LiveDataHolder) this.arg1;
                // All of these steps run under registry.lock. Removing the last holder completes
                // releaseCompleter with null and clears both it and releaseFuture, while any
                // remaining holder keeps the release pending.
                synchronized (registry.lock) {
                    registry.holders.remove(holder);
                    if (registry.holders.isEmpty()) {
                        registry.releaseCompleter.set(null);
                        registry.releaseCompleter = null;
                        registry.releaseFuture = null;
                    }
                }
                break;
            }
            case 14: {
                androidx.camera.core.b cameraX = (androidx.camera.core.b) this.arg;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.arg1;
                androidx.camera.camera2.internal.a cameraFactory = cameraX.g;
                CaptureTracker tracker = cameraFactory.b;
                // The four collections and the count are reset together under tracker.lock, so no
                // thread holding that lock sees a partly cleared tracker.
                synchronized (tracker.lock) {
                    tracker.pendingCaptures.clear();
                    tracker.activeCaptures.clear();
                    tracker.completedCaptures.clear();
                    tracker.failedCaptures.clear();
                    tracker.captureCount = 0;
                }
                // The steps run in a fixed order: the tracker is cleared, then j.b runs, then the
                // executor shuts down and f quits, and the completer is set last so a waiter
                // resumes only after all of it.
                cameraFactory.j.b();
                if (cameraX.f != null) {
                    Executor executor = cameraX.d;
                    // Only a CameraThreadExecutor is shut down here, and the isShutdown check
                    // under its lock keeps shutdown from being issued twice.
                    if (executor instanceof CameraThreadExecutor) {
                        CameraThreadExecutor threadExecutor = (CameraThreadExecutor) executor;
                        synchronized (threadExecutor.lock) {
                            if (!threadExecutor.delegate.isShutdown()) {
                                threadExecutor.delegate.shutdown();
                            }
                        }
                    }
                    cameraX.f.quit();
                }
                completer.set(null);
                break;
            }
            // Labels 21 to 28 pass arg and arg1 unchanged to static ChatsHandler methods, in the
            // order each method takes them.
            case 21:
                ChatsHandler.notifyLastReads((ChatsHandler.ILastReadsCallback) this.arg, (List) this.arg1);
                break;
            case 22:
                ChatsHandler.deleteMessageFromDb((ChatsHandler) this.arg, (ITextMessage) this.arg1);
                break;
            case 23:
                ChatsHandler.deleteSysMessageFromDb((ChatsHandler) this.arg, (ISysMessageDeleteMessageResponse) this.arg1);
                break;
            case 24:
                // The argument order is reversed here: the list comes from arg1 and the set from
                // arg.
                ChatsHandler.notifyFailedMessages((List) this.arg1, (Set) this.arg);
                break;
            case 25:
                ChatsHandler.handleSysMessageResponse((ChatsHandler) this.arg, (ISysMessageResponse) this.arg1);
                break;
            case 26:
                ChatsHandler.notifyChatTitleChanged((Set) this.arg, (String) this.arg1);
                break;
            case 27:
                ChatsHandler.notifyChatAvatarChanged((Set) this.arg, (IChat) this.arg1);
                break;
            case 28:
                ChatsHandler.markMessagesFailedOnUi((ChatsHandler) this.arg, (IBackend.GenericNetFailureReason) this.arg1);
                break;
            case 15: {
                ChatMembersRepository repository = (ChatMembersRepository) this.arg;
                // The UUID is passed on in its string form as the request id.
                String requestId = ((UUID) this.arg1).toString();
                ChatMembersLoader.loadInfos(repository, requestId);
                break;
            }
            // Labels 16, 18 and the else branch: another version, nothing constructs them (sites 17 [LastReadsCallback],
            // 19 [ChatSettingsFragment], 20 [case 19]): ChatActivity.onNoActiveCall, ChatPreferencesHandler.notifyPreferencesChanged and
            // ChatsHandler.onPreferencesUpdated exist nowhere.
            case 16: {
                ChatActivity activity = (ChatActivity) this.arg;
                IActiveCall activeCall = (IActiveCall) this.arg1;
                // With an active call, the call screen opens as outgoing (is-incoming false), with
                // the video flag set only for CallMode.VIDEO; a null call goes to onNoActiveCall
                // instead.
                if (activeCall != null) {
                    Intent intent = new Intent(activity, IncomingCallActivity.class);
                    intent.putExtra("jitsi-token", activeCall.getToken());
                    intent.putExtra("user-id", activeCall.getCallerId());
                    intent.putExtra("chat-id", activeCall.getChatId());
                    intent.putExtra("call-uuid", activeCall.getCallId());
                    intent.putExtra("is-video", activeCall.getCallMode() == ChatsHandler.CallMode.VIDEO);
                    intent.putExtra("is-incoming", false);
                    activity.startActivity(intent);
                } else {
                    activity.onNoActiveCall();
                }
                break;
            }
            case 18:
                // arg is passed on uncast, ahead of the handler taken from arg1.
                ChatPreferencesHandler.notifyPreferencesChanged(this.arg, (ChatPreferencesHandler) this.arg1);
                break;
            // else branch (default) of the hub
            case -1:
                // This case is reached only by the label -1.
                ChatsHandler.onPreferencesUpdated((ChatsHandler) this.arg, (IBackend.BaseCallback) this.arg1);
                break;
        }
        return null;
    }
}

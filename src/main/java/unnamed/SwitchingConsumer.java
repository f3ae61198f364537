/*
 * Runs one of several callbacks chosen by the mode fixed at construction, with first and second
 * holding the context objects each mode casts them to. Mode 0 turns camera recording events into
 * state values on a coroutine producer channel and stores captured video paths; mode 1 releases a
 * Surface and its SurfaceTexture; modes 2 and 3 hand off to SwitchingConsumerCases; any other mode
 * keeps a player's picture-in-picture state in step with the activity. Callers must fill first and
 * second with the types the chosen mode expects, or accept throws ClassCastException.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;

import com.melronix.media.data.framework.CameraFramework;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.EmptyList;

public final class SwitchingConsumer implements Consumer {
    /**
     * Context objects set after construction; their types depend on mode, e.g. CameraFramework and
     * ProducerScope for mode 0, PlayerView and ComponentActivity for the default case.
     */
    public Object first;
    public Object second;
    public final int mode;

    public SwitchingConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0:
                {
                    CameraFramework framework = (CameraFramework) this.first;
                    kotlinx.coroutines.channels.ProducerScope channel = (kotlinx.coroutines.channels.ProducerScope) this.second;
                    ConfiguredBase event = (ConfiguredBase) obj;
                    // A start event switches the torch on for video when flash is set to on, then
                    // reports RecordingActive.
                    if (event instanceof RecordingStartEvent) {
                        // Flash mode is read only when the UI state is ReadyState; any other state
                        // yields null.
                        Object value = framework.uiState.getValue();
                        ReadyState ready;
                        if (value instanceof ReadyState) {
                            ready = (ReadyState) value;
                        } else {
                            ready = null;
                        }
                        FlashMode flashMode;
                        if (ready != null) {
                            flashMode = ready.settings.flashMode;
                        } else {
                            flashMode = null;
                        }
                        if (Intrinsics.areEqual(flashMode, FlashModeOn.INSTANCE)) {
                            CameraHandle camera = framework.camera;
                            if (camera == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("camera");
                                throw null;
                            }
                            // The torch is enabled only if the camera reports a flash unit,
                            // otherwise recording starts without light.
                            if (((CameraInfoWrapper) camera.getCameraInfo()).details.hasFlashUnit()) {
                                CameraHandle currentCamera = framework.camera;
                                if (currentCamera == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("camera");
                                    throw null;
                                }
                                currentCamera.getCameraControl().enableTorch(true);
                            }
                        } else if (!Intrinsics.areEqual(flashMode, FlashModeOff.INSTANCE)) {
                            // Reached for any flash mode other than on or off, including null from
                            // a non-ready UI state, and switches the torch off.
                            CameraHandle camera = framework.camera;
                            if (camera == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("camera");
                                throw null;
                            }
                            camera.getCameraControl().enableTorch(false).getClass();
                        }
                        // Sent without suspending, since accept is not a suspend function.
                        channel.offer(RecordingActive.INSTANCE);
                    } else {
                        // Events that are neither start nor finish events fall through both checks
                        // and do nothing.
                        boolean finished = event instanceof RecordingFinishEvent;
                        RecordingIdle idle = RecordingIdle.INSTANCE;
                        if (finished) {
                            RecordingFinishEvent finishEvent = (RecordingFinishEvent) event;
                            RecordingOutput output = finishEvent.output;
                            // Error code 0 marks a successful recording; the torch goes off before
                            // the file is stored.
                            if (finishEvent.error == 0) {
                                CameraHandle camera = framework.camera;
                                ValueHolder captured = framework.capturedMedia;
                                if (camera == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("camera");
                                    throw null;
                                }
                                camera.getCameraControl().enableTorch(false);
                                // In append mode the new video is added to the existing captured
                                // list, the flow ends with RecordingIdle, and the framework
                                // refreshes while flagged busy.
                                if (framework.appendMode) {
                                    framework.setBusy(true);
                                    String path = output.location.getPath();
                                    // A location without a path adds nothing but still ends the
                                    // flow.
                                    if (path != null) {
                                        Collection items = (Collection) captured.value;
                                        EmptyList empty;
                                        captured.value = CollectionsKt.plus(items, new MediaEntry(-1, path, "", empty = EmptyList.INSTANCE, null, empty, false, empty,
                                                false, new MediaEntryExtras(), false, empty, empty, false, null));
                                    }
                                    channel.offer(idle);
                                    channel.close(null);
                                    framework.refresh();
                                    framework.setBusy(false);
                                    return;
                                }
                                // Otherwise the captured list is replaced by a single entry for
                                // this video and the flow ends with RecordingSaved.
                                String path = output.location.getPath();
                                if (path != null) {
                                    EmptyList empty;
                                    captured.value = ListHelpers.listOf(new MediaEntry(-1, path, "", empty = EmptyList.INSTANCE, null, empty, false, empty, false,
                                            new MediaEntryExtras(), false, empty, empty, false, null));
                                }
                                channel.offer(RecordingSaved.INSTANCE);
                                channel.close(null);
                                return;
                            }
                        }
                        // Non-zero errors turn the torch off, show an error, report RecordingIdle
                        // and close the channel.
                        if (finished && ((RecordingFinishEvent) event).error != 0) {
                            CameraHandle camera = framework.camera;
                            if (camera == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("camera");
                                throw null;
                            }
                            camera.getCameraControl().enableTorch(false);
                            framework.showError("Error taking a video");
                            channel.offer(idle);
                            channel.close(null);
                        }
                    }
                    return;
                }
            case 1:
                {
                    // Releases the Surface before its SurfaceTexture once the surface result
                    // arrives; the result itself is not inspected.
                    Surface surface = (Surface) this.first;
                    SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                    SurfaceResult result = (SurfaceResult) obj;
                    surface.release();
                    surfaceTexture.release();
                    return;
                }
            case 2:
            case 3:
                {
                    // The surface processors' output-close handling, kept in SwitchingConsumerCases.
                    SwitchingConsumerCases cases = new SwitchingConsumerCases();
                    // The delegate gets the same context and argument, and the mode selects its
                    // branch.
                    cases.first = this.first;
                    cases.second = this.second;
                    cases.obj = obj;
                    cases.invoke(mode);
                    return;
                }
            default:
                {
                    // Default case: mirrors the picture-in-picture flag onto the player.
                    PlayerView player = (PlayerView) this.first;
                    androidx.activity.ComponentActivity activity = (androidx.activity.ComponentActivity) this.second;
                    androidx.core.app.PictureInPictureModeChangedInfo info = (androidx.core.app.PictureInPictureModeChangedInfo) obj;
                    boolean inPictureInPicture = info.isInPictureInPictureMode();
                    player.setIsInPictureInPicture(inPictureInPicture);
                    // Leaving picture-in-picture while the activity lifecycle sits at CREATED,
                    // created but not started, pauses playback unless the player is already
                    // paused.
                    if (!inPictureInPicture && activity.getLifecycle().getCurrentState() == Lifecycle.State.CREATED && !player.paused) {
                        player.setPausedModifier(true);
                    }
                    return;
                }
        }
    }
}

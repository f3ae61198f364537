// Library-internal cases moved out of unnamed.TaskRunnable3: copies of Compose content-capture, SequentialExecutor, CameraX audio source and media3 shuffle-order internals that no compiled code constructs; they stay out of the build (README).
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import androidx.camera.video.internal.audio.AudioSourceAccessException;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IActiveCall;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.R;
import com.melronix.messenger.calls.CallActivity;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.dialogs.AccessCodeDialog;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.signup.loginregister.LoginRegisterViewModel;
import com.melronix.twandroid.CacheFilesHandler;
import com.melronix.twandroid.Melronix;
import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions;
import org.jitsi.meet.sdk.JitsiMeetView;

final class TaskRunnable3Cases {
   Object first;
   Object second;
   Object invoke(int label) {
      switch (label) {
            case 1:
                TranslationHelper.applyTranslations((androidx.compose.ui.contentcapture.b) this.first, (LongSparseArray) this.second);
                return;
            case 7:
                SequentialExecutor sequentialExecutor = (SequentialExecutor) this.first;
                Runnable runnable = (Runnable) this.second;
                try {
                    runnable.run();
                } finally {
                    sequentialExecutor.scheduleNext();
                }
                return;
            case 16:
                androidx.camera.video.internal.audio.d audioSource = (androidx.camera.video.internal.audio.d) this.first;
                BufferProvider bufferProvider = (BufferProvider) this.second;
                int ordinal = audioSource.g.ordinal();
                // Ordinals 0 and 1 accept a new buffer provider, 2 reports a released source, and
                // any others are ignored.
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal == 2) {
                        Failures.report("AudioSource is released");
                    }
                    return;
                } else if (audioSource.l == bufferProvider) {
                    return;
                } else {
                    audioSource.b(bufferProvider);
                    return;
                }
            case 17:
                androidx.camera.video.internal.audio.d audioSource2 = (androidx.camera.video.internal.audio.d) this.first;
                GestureHandler recorderAvailableDurationCallback = (GestureHandler) this.second;
                ((androidx.camera.video.h) recorderAvailableDurationCallback.recorder).g0 = audioSource2.t;
                return;
            case 22:
                PlaybackState playbackState = (PlaybackState) this.first;
                Object shuffleOrder = ((ShuffleOrderFunction) this.second).applyTo(playbackState.shuffleOrder);
                // The new order is stored before the posted update reads it.
                playbackState.shuffleOrder = shuffleOrder;
                StateUpdate actualRunnable = new StateUpdate(1);
                actualRunnable.owner = playbackState;
                actualRunnable.value = shuffleOrder;
                VarHandle.storeStoreFence();
                HandlerWrapper handlerWrapper = (HandlerWrapper) playbackState.handlerWrapper;
                // Posting is skipped once the handler thread has died, since the update could
                // never run.
                if (handlerWrapper.handler.getLooper().getThread().isAlive()) {
                    handlerWrapper.post(actualRunnable);
                    return;
                }
                return;
      }
      return null;
   }
}

/*
 * Relays buffer-provider state changes and errors to the audio source this listener belongs to.
 * Both callbacks first check that the source's current provider is still the one recorded here, so
 * events from a replaced provider are ignored. A new state is stored, and f() called, only when it
 * differs from the stored one. Errors are posted as a task to the source's error callback on its
 * executor.
 */
package unnamed;

import androidx.camera.video.internal.BufferProvider;

import java.lang.invoke.VarHandle;
import java.util.Objects;

public final class AudioBufferStateListener implements ResultCallback3 {
    public AudioBufferProvider bufferSourceId;
    public androidx.camera.video.internal.audio.d audioSource;

    @Override
    public final void onSuccess(Object obj) {
        BufferProvider.State bufferProvider$State = (BufferProvider.State) obj;
        Objects.requireNonNull(bufferProvider$State);
        androidx.camera.video.internal.audio.d source = this.audioSource;
        if (source.l == this.bufferSourceId) {
            CameraLogger.debug("AudioSource", "Receive BufferProvider state change: " + source.h + " to " + bufferProvider$State);
            if (source.h != bufferProvider$State) {
                source.h = bufferProvider$State;
                source.f();
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        androidx.camera.video.internal.audio.d source = this.audioSource;
        if (source.l == this.bufferSourceId) {
            androidx.camera.core.impl.utils.executor.c executor = source.j;
            AudioErrorCallback callback = source.k;
            // With no executor or no callback registered, the error is dropped.
            if (executor == null || callback == null) {
                return;
            }
            TaskRunnable3 taskRunnable3 = new TaskRunnable3(15);
            taskRunnable3.target = callback;
            taskRunnable3.argument = th;
            // Orders the task's field writes before the task is handed to the executor's thread.
            VarHandle.storeStoreFence();
            executor.execute(taskRunnable3);
        }
    }
}

/*
 * Runs as the body of a disposable effect for the video editor. It starts a playback-tracking
 * coroutine only when the editor state is active and its range has positive length, and returns a
 * disposal result that cancels that job.
 */
package com.melronix.media.presentation.sending.component;

import androidx.media3.exoplayer.ExoPlayer;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.DisposableEffectScope;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import unnamed.PlaybackProgress;
import androidx.compose.runtime.DisposableEffectResult;
import unnamed.VideoEditorState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class VideoInteractionHandler implements Function1 {
    public VideoEditorState videoState;
    public CoroutineScope coroutineScope;
    public ExoPlayer player;
    public PlaybackProgress progressState;

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        VideoEditorState editorState = this.videoState;
        CoroutineScope coroutineContextProvider = this.coroutineScope;
        ExoPlayer exoPlayer = this.player;
        PlaybackProgress playbackProgress = this.progressState;
        ((DisposableEffectScope) obj).getClass();
        // Inactive state or a zero-length range gives a null job, and disposal then does nothing.
        // The coroutine receives the progress state, the editor state and the player.
        Job job = editorState.isActive() && editorState.range.length() > 0L
                ? BuildersKt.launch(coroutineContextProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditableVideoPlayerKt$VideoPlayerInteractions$4$1$job$1(null, playbackProgress, editorState, exoPlayer))
                : null;
        // Disposing the effect cancels the playback job, if one was started.
        DisposableEffectResult toolbarRequest = () -> {
            if (job != null) job.cancel((java.util.concurrent.CancellationException) null);
        };
        VarHandle.storeStoreFence();
        return toolbarRequest;
    }
}

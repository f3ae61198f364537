package com.melronix.openmedia.presentation.component;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The video player's progress effect keyed on the playing flag: while playing, polls the player's
 * position and duration into the states (VideoPlayerProgress.kt), called in tail position with the
 * coroutine's continuation.
 */
final class VideoPlayerKt$VideoPlayer$3$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ExoPlayer exoPlayer;
    private final MutableState isPlaying;
    private final MutableLongState positionState;
    private final MutableLongState durationState;

    VideoPlayerKt$VideoPlayer$3$1(ExoPlayer exoPlayer, MutableState isPlaying, MutableLongState positionState, MutableLongState durationState, Continuation continuation) {
        this.exoPlayer = exoPlayer;
        this.isPlaying = isPlaying;
        this.positionState = positionState;
        this.durationState = durationState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return VideoPlayerProgressKt.videoPlayerProgress(exoPlayer, isPlaying, positionState, durationState, continuation);
    }
}

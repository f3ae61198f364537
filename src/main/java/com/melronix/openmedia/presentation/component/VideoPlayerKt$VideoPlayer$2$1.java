/*
 * Effect body that passes the captured playWhenReady flag and player to videoPlayerPlayback and
 * completes at once, without suspending.
 */
package com.melronix.openmedia.presentation.component;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * The video player's effect keyed on playWhenReady: applies the flag to the player
 * (VideoPlayerPlayback.kt).
 */
final class VideoPlayerKt$VideoPlayer$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Fixed at construction: a later change of the flag reaches the player only through a new
     * instance built with the new value.
     */
    private final boolean playWhenReady;
    private final ExoPlayer exoPlayer;

    VideoPlayerKt$VideoPlayer$2$1(boolean playWhenReady, ExoPlayer exoPlayer, Continuation continuation) {
        this.playWhenReady = playWhenReady;
        this.exoPlayer = exoPlayer;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        VideoPlayerPlaybackKt.videoPlayerPlayback(playWhenReady, exoPlayer);
        return Unit.INSTANCE;
    }
}

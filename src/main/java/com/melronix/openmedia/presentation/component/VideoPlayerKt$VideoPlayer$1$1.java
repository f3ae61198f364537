/*
 * Effect body that hands the captured player and url to videoPlayerMediaLoad and then completes
 * without suspending.
 */
package com.melronix.openmedia.presentation.component;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * The video player's effect keyed on the url: loads and prepares the media (VideoPlayerMediaLoad.kt).
 */
final class VideoPlayerKt$VideoPlayer$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ExoPlayer exoPlayer;
    private final String url;

    VideoPlayerKt$VideoPlayer$1$1(ExoPlayer exoPlayer, String url, Continuation continuation) {
        this.exoPlayer = exoPlayer;
        this.url = url;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Both arguments are the values fixed at construction; since the fields are final, a
        // different url needs a new instance of this object.
        VideoPlayerMediaLoadKt.videoPlayerMediaLoad(exoPlayer, url);
        return Unit.INSTANCE;
    }
}

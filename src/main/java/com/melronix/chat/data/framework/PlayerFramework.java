/*
 * Reads an audio file's duration from its metadata and runs a progress coroutine on a scope this
 * instance owns, built on the default dispatcher. Progress is published through a state flow that
 * starts as null, and progressStateFlow is that same object. Each new progress job replaces the
 * stored one after b(null) has been called on the old one.
 */
package com.melronix.chat.data.framework;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;

import java.io.File;

import kotlinx.coroutines.flow.i;

import unnamed.CoroutineActiveCheck;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.ImageUtils;
import unnamed.Navigator;
import unnamed.PagerSingletons;
import unnamed.ProgressScope;
import unnamed.ResourceCloser;
import unnamed.StateFlowFactory;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;

public final class PlayerFramework {

    public final ProgressScope coroutineScope = CoroutineActiveCheck.createScope(
            PagerSingletons.plus(ImageUtils.createState(), Dispatchers.getDefault())
    );
    public MediaPlayer mediaPlayer;
    public final i progressState = StateFlowFactory.create(null);
    public final i progressStateFlow = this.progressState;
    public Navigator progressJob;

    /**
     * Returns milliseconds, or 0 when the key is missing, the text does not parse as a long, or
     * anything throws, such as a path the retriever cannot open. The retriever is closed on both
     * paths.
     */
    public static long readDurationMillis(File audioFile) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            long duration;
            try {
                retriever.setDataSource(audioFile.getAbsolutePath());
                // 9 = METADATA_KEY_DURATION
                String durationStr = retriever.extractMetadata(9);
                Long parseLong = durationStr != null ? StringsKt.toLongOrNull(durationStr) : null;
                duration = parseLong != null ? parseLong.longValue() : 0L;
            } catch (Throwable th2) {
                // The retriever is closed with the failure passed along, and the failure is
                // rethrown; the outer catch then turns any Exception into 0.
                try {
                    throw th2;
                } catch (Throwable th3) {
                    ResourceCloser.closeResource(retriever, th2);
                    throw th3;
                }
            }
            ResourceCloser.closeResource(retriever, null);
            return duration;
        } catch (Exception e) {
            return 0L;
        }
    }

    public final void startProgressJob(String stickerId) {
        // On the first call no job is stored, so the null check skips b(null).
        Job cVar = this.progressJob;
        if (cVar != null) {
            cVar.b(null);
        }
        this.progressJob = BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerFramework$startProgressJob$1(this, stickerId, null));
    }
}

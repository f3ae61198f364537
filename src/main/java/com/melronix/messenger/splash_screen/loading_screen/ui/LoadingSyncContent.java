/*
 * Composable body that puts the loading screen in front of an activity. Each run reads the
 * captured bitmap and activity and reuses one remembered completion callback bound to that
 * activity's onSyncFlowComplete. It then hands both to loadingScreen, or skips everything when the
 * changed flags report nothing new.
 */
package com.melronix.messenger.splash_screen.loading_screen.ui;

import android.graphics.Bitmap;

import com.melronix.messenger.splash_screen.loading_screen.ui.components.LoadingScreenComponents;

import unnamed.ComposableKey;
import unnamed.ComposeDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Both public fields must be assigned before invoke is called, since every run reads them directly
 * and never checks for null.
 */
public final class LoadingSyncContent implements Function2 {
    public Bitmap bitmap;
    public LoadingDataActivity activity;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Bitmap bitmap = this.bitmap;
        LoadingDataActivity activity = this.activity;
        Composer composerArg = (Composer) composer;
        int changedFlags = (Integer) changed;
        LoadingDataActivity.Companion companion = LoadingDataActivity.Companion;
        // A low two-bit value of exactly 2 means the caller reports the input as unchanged, so the
        // body may be skipped; any other value forces it to run.
        boolean shouldRun = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composerArg;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            ComposableKey rememberedKey = ComposeDefaults.defaultKey;
            boolean activityChanged = composerImpl.changedInstance(activity);
            Object onComplete = composerImpl.rememberedValue();
            // Reuse the remembered callback unless the activity changed or nothing was stored yet
            remember: {
                if (!activityChanged) {
                    Composer.Companion.getClass();
                    if (onComplete != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                // The stored reference calls onSyncFlowComplete on this activity, and keeping the
                // same instance across runs lets loadingScreen see its content argument as
                // unchanged.
                OpenInboxOnFinish reference = new OpenInboxOnFinish(0, activity,
                        LoadingDataActivity.class, "onSyncFlowComplete", "onSyncFlowComplete()V", 0);
                composerImpl.updateRememberedValue(reference);
                onComplete = reference;
            }
            // Passing a null view model and zero flags makes loadingScreen resolve the view model
            // from the composition and work out every changed bit itself.
            LoadingScreenComponents.loadingScreen(bitmap, (Function0) onComplete, null, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

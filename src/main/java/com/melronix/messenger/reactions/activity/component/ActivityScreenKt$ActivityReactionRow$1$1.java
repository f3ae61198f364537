/*
 * Gives the row's avatar loading the two-argument suspend shape that LaunchedEffect runs: the
 * avatar utils, item and bitmap state captured at construction are held and passed on to the
 * loader each time the block is invoked.
 */
package com.melronix.messenger.reactions.activity.component;

import android.graphics.Bitmap;
import androidx.compose.runtime.MutableState;
import com.melronix.components.utils.AvatarUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ActivityItem;

/**
 * ActivityComponentsKt.ActivityReactionRow's LaunchedEffect block (keyed on the avatar key): loads
 * the reactor's avatar into the row's bitmap state (ActivityReactionRowImageLoader.kt).
 */
public final class ActivityScreenKt$ActivityReactionRow$1$1 implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    private final AvatarUtils state;
    private final ActivityItem item;
    private final MutableState<Bitmap> imageBitmap;

    /**
     * The completion passed here is not kept; the loader uses the continuation passed to invoke
     * instead.
     */
    public ActivityScreenKt$ActivityReactionRow$1$1(AvatarUtils state, ActivityItem item, MutableState imageBitmap, Continuation<?> completion) {
        this.state = state;
        this.item = item;
        this.imageBitmap = imageBitmap;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
        // Returns whatever the loader returns, so if it suspends, the suspension marker goes
        // straight back to the caller.
        return ActivityReactionRowImageLoaderKt.loadActivityReactionImage(state, item, imageBitmap, continuation);
    }
}

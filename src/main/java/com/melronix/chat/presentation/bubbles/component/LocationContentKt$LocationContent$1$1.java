/*
 * Captures the loader function, the message id, the location and the state meant for the map
 * image. On invocation it passes all four, with the continuation, to loadLocationBitmap.
 */
package com.melronix.chat.presentation.bubbles.component;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.CoroutineScope;
import unnamed.LocationContent;

/**
 * The location bubble's map effect (BubbleLayouts.LocationContent, keyed on the message id): loads
 * the map snapshot of the location into the bubble's state (LocationBitmapLoader.kt).
 */
final class LocationContentKt$LocationContent$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Function5 loader;
    private final String messageId;
    private final LocationContent location;
    private final MutableState mapState;

    LocationContentKt$LocationContent$1$1(Function5 loader, String messageId, LocationContent location, MutableState mapState,
            Continuation continuation) {
        this.loader = loader;
        this.messageId = messageId;
        this.location = location;
        this.mapState = mapState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The result is returned unchanged, so a suspension inside loadLocationBitmap suspends
        // this effect too. Cancelling the effect reaches that call through the same continuation.
        return LocationBitmapLoaderKt.loadLocationBitmap(loader, messageId, location, mapState, continuation);
    }
}

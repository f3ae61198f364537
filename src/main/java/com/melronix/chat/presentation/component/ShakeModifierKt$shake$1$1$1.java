/*
 * Coroutine body for the shake modifier that forwards the shake flag, the offset animatable and
 * the end callback to runShake with its continuation.
 */
package com.melronix.chat.presentation.component;

import androidx.compose.animation.core.Animatable;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The shake of a searched message (ShakeModifier): runs the shake when one was asked for (RunShake.kt).
 */
final class ShakeModifierKt$shake$1$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * This is a copy of the flag taken when the coroutine was created, so later changes reach the
     * shake only through a new instance.
     */
    private final boolean shouldShake;
    private final Animatable offsetAnimatable;
    private final Function0 onShakeEnd;

    ShakeModifierKt$shake$1$1$1(boolean shouldShake, Animatable offsetAnimatable, Function0 onShakeEnd, Continuation continuation) {
        this.shouldShake = shouldShake;
        this.offsetAnimatable = offsetAnimatable;
        this.onShakeEnd = onShakeEnd;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope is ignored; runShake receives the continuation and so controls suspension and
        // the returned result.
        return RunShakeKt.runShake(shouldShake, offsetAnimatable, onShakeEnd, continuation);
    }
}
